// Stand-in for RelativePopupWindow (com.labo.kaji:relativepopupwindow), which no registry serves.
// The app positions its popup itself, so this is the platform popup window.
package com.labo.kaji.relativepopupwindow

import android.content.Context
import android.widget.PopupWindow

open class RelativePopupWindow(context: Context) : PopupWindow(context)

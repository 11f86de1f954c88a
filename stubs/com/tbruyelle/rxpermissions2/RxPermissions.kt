// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions 0.10.x), which no registry serves.
// request() answers from the Android permission state as it stands: true when every permission is granted.
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /**
     * Unlike RxPermissions, nothing is requested from the user and no system dialog appears, so a
     * denied permission stays denied.
     */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.fromCallable {
            permissions.all {
                ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
            }
        }
}

/*
 * Lists languages in a RecyclerView with single selection, using one row layout for the whole
 * list, chosen by the constructor's view type. reloadLanguages replaces the data. The selected
 * index starts at -1 and is set explicitly, by tapping a row's radio button, label or flag, or
 * lazily during binding when a row's gCode matches the locale, ignoring case. Each tap rebinds all
 * rows and reports the language to the listener. View holders receive the style manager only when
 * they are created.
 */
package com.zenmetec.core.widget.dialog.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R
import de.hdodenhof.circleimageview.CircleImageView

class LanguageAdapter(
    private val activity: AppCompatActivity,
    private val itemViewType: Int
) : RecyclerView.Adapter<LanguageViewHolder>() {
    private var listener: Listener? = null
    private var styleManager: StyleManager? = null
    private val languages: ArrayList<LanguageEntity> = arrayListOf()
    /**
     * -1 means nothing is chosen yet, which lets binding adopt the row that matches the locale.
     */
    private var selectedPosition = -1
    /**
     * updateLocale does not rebind, so a new locale only affects rows bound afterwards, and only
     * while selectedPosition is still -1.
     */
    private var locale: String = "en"

    companion object {
        const val TYPE_VERTICAL = 1
        const val TYPE_HORIZONTAL = 2
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    /**
     * Every row reports the same type, so onCreateViewHolder picks one layout for the whole list.
     */
    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    /**
     * selectedPosition is not reset here, so it keeps indexing into the new list.
     */
    fun reloadLanguages(data: List<LanguageEntity>) {
        languages.clear()
        languages.addAll(data)
        notifyDataSetChanged()
    }

    fun getSelectedLanguage(): LanguageEntity {
        // A position of -1 gives a fresh entry with gCode "en" rather than the list item.
        return if (selectedPosition >= 0) {
            languages[selectedPosition]
        } else {
            LanguageEntity().apply {
                gCode = "en"
            }
        }
    }

    interface Listener {
        fun onLanguageSelected(language: LanguageEntity)
    }

    fun setOnSelectListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * There is no bounds check; passing -1 lets the next bind match the locale again.
     */
    fun setselectedIndex(index: Int) {
        selectedPosition = index
        notifyDataSetChanged()
    }

    fun updateLocale(locale: String) {
        this.locale = locale
    }

    fun updateStyleManager(styleManager: StyleManager) {
        this.styleManager = styleManager
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val data = languages[position]
        // Example: with locale "EN", a row at position 2 with gCode "en" sets selectedPosition to
        // 2 while it is still -1; later matches are ignored.
        val isChecked = locale.equals(data.gCode, true)
        if (selectedPosition == -1 && isChecked) {
            selectedPosition = position
        }
        holder.bind(data, selectedPosition == position)
        holder.itemView
            .findViewById<RadioButton>(R.id.ts_kiosk_radiobutton_language)
            .setOnClickListener {
                // The position captured at bind time is used, and the label and flag below repeat
                // this same handler.
                selectedPosition = position
                notifyDataSetChanged()
                listener?.onLanguageSelected(data)
            }

        holder.itemView
            .findViewById<TextView>(R.id.ts_kiosk_label_languages)
            .setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                listener?.onLanguageSelected(data)
            }

        holder.itemView
            .findViewById<CircleImageView>(R.id.imgLanguage)
            .setOnClickListener {
                selectedPosition = position
                notifyDataSetChanged()
                listener?.onLanguageSelected(data)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // Any type other than TYPE_VERTICAL, including TYPE_HORIZONTAL, uses the horizontal
        // layout.
        return if (viewType == TYPE_VERTICAL) {
            LanguageViewHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.item_global_language,
                    parent,
                    false
                ), styleManager
            )
        } else {
            LanguageViewHolder(
                LayoutInflater.from(activity).inflate(
                    R.layout.item_global_language_horizontal,
                    parent,
                    false
                ), styleManager
            )
        }
    }
}

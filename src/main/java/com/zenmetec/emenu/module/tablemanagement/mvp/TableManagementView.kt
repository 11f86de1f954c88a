/*
 * A FrameLayout that inflates the table-management layout into itself and acts as the screen's
 * view for the presenter. The presenter gives it the restaurant name, the sections shown as
 * ViewPager tabs, and the button icons, which Glide loads from dynamic UI image names. It also
 * asks the view for a stream of settings clicks. On a click, the view opens the settings screen
 * chosen by app mode and feature flag, then finishes the activity.
 */
package com.zenmetec.emenu.module.tablemanagement.mvp

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.emenu.module.tablemanagement.adapter.SectionAdapter
import com.zenmetec.featureflag.FeatureFlag

import io.reactivex.Observable

import androidx.viewpager.widget.ViewPager

class TableManagementView(
    private val activity: TableManagementActivity
) : FrameLayout(activity), BaseView {
    init {
        // Inflating with this as root adds the layout's views as children, so every findViewById
        // here searches this view.
        View.inflate(activity, R.layout.activity_emenu_table_management, this)
        findViewById<LinearLayout>(R.id.tsKioskButtonAddCustom).setOnClickListener {
        }
    }

    fun changeRestaurantName(restaurantName: String) {
        findViewById<TextView>(R.id.tvRestaurantName).text = restaurantName
    }

    /**
     * appMode is compared with each AppMode preferenceCode. EMENU and KIOSK both open
     * SettingActivity: the new page when settingPageV2 is on, otherwise the old settings.
     */
    fun goToSetting(appMode: Int) {
        // only these app modes open the settings screen
        when (appMode) {
            AppMode.EMENU.preferenceCode -> {
                if (featureFlag.settingPageV2) {
                    SettingActivity.start(activity)
                } else {
                    SettingActivity.startToOldSettings(activity)
                }
            }

            AppMode.KIOSK.preferenceCode -> {
                if (featureFlag.settingPageV2) {
                    SettingActivity.start(activity)
                } else {
                    SettingActivity.startToOldSettings(activity)
                }
            }

            else -> {

            }
        }
        // Runs after the when for every app mode, so the activity closes even when neither branch
        // matched.
        activity.finish()
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        return
    }

    override fun loadStyle(styleManager: StyleManager) {
        val dynamicUI = styleManager.dynamicUI
        val url = dynamicUI.getImage(
            "android_icon_table_management_menu"
        ).imageName
        // A non-null image name is turned into a file URI, and a null name gives a null URI. The
        // same pattern repeats for each icon below.
        val newURL = url?.toZenmeTecUriFile(activity)

        val urlSetting = dynamicUI.getImage(
            "android_icon_table_management_settings"
        ).imageName
        val newUrlSetting = urlSetting?.toZenmeTecUriFile(activity)

        val urlViewOnly = dynamicUI.getImage(
            "android_icon_table_management_viewonly"
        ).imageName
        val newUrlViewOnly = urlViewOnly?.toZenmeTecUriFile(activity)

        val urlSection = dynamicUI.getImage(
            "android_icon_table_management_section"
        ).imageName
        val newUrlSection = urlSection?.toZenmeTecUriFile(activity)

        val urlAddCustom = dynamicUI.getImage(
                "android_icon_table_management_add_custom"
        ).imageName
        val newUrlAddCustom = urlAddCustom?.toZenmeTecUriFile(activity)

        GlideApp.with(this).load(newURL).into(findViewById<ImageView>(R.id.btnMenu))
        // Only the settings icon falls back to a bundled drawable when its URI is null or empty.
        // The other buttons load whatever URI they got.
        if (newUrlSetting.isNullOrEmpty()) {
            GlideApp.with(this).load(R.drawable.ic_setting2_black).into(findViewById<ImageView>(R.id.btnSetting))
        } else {
            GlideApp.with(this).load(newUrlSetting).into(findViewById<ImageView>(R.id.btnSetting))
        }
        GlideApp.with(this).load(newUrlViewOnly).into(findViewById<ImageView>(R.id.btnViewOnly))
        GlideApp.with(this).load(newUrlSection).into(findViewById<ImageView>(R.id.btnSection))
        GlideApp.with(this).load(newUrlAddCustom).into(findViewById<ImageView>(R.id.btnAddCustom))

        // The reload button is themed with the style key given here.
        styleManager.setTheme(
            findViewById<FloatingActionButton>(R.id.imgReload),
            "ts_app_secondary_background_color"
        )
    }

    fun observeOnSettingsClick(): Observable<Any> {
        // Each subscription replaces the settings button's click listener, so only the latest
        // subscriber gets clicks. Each click emits a new placeholder object, and the stream never
        // completes.
        return Observable.create { subscriber ->
            findViewById<LinearLayout>(R.id.llBtnSetting).setOnClickListener {
                subscriber.onNext(Any())
            }
        }
    }

    fun prepareSection(sections: List<MenuHeaderEntity>) {
        val sectionAdapter = SectionAdapter(activity.supportFragmentManager, sections)
        findViewById<ViewPager>(R.id.viewPager).adapter = sectionAdapter
        // setupWithViewPager builds the tabs from the adapter set just above, so the adapter must
        // be assigned first.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPager))

        // Exactly one section hides the tab strip. Any other count, including zero, shows it.
        if (sections.size == 1) {
            findViewById<TabLayout>(R.id.tabLayout).visibility = View.GONE
        } else {
            findViewById<TabLayout>(R.id.tabLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Read lazily, the first time goToSetting needs it, by casting the application context to
     * FeatureFlag.Provider. An application that does not implement it throws ClassCastException at
     * that point.
     */
    private val featureFlag: FeatureFlag by lazy {
        (activity.applicationContext as FeatureFlag.Provider).featureFlag
    }
}

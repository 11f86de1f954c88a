/*
 * Shows a dish's customization groups as a RecyclerView list and keeps track of which groups are
 * expanded. Normally two groups are open at once: the one at selectedIndex and the group after it.
 * After setAnySkuUpgrade only the selected group is open. reload filters the groups and seeds
 * preselected options before they are shown. Header clicks and the next/previous methods all move
 * through goToCustomizationWithIndex, which refuses to move past an incomplete earlier group. View
 * holders report option changes back through the NewCustomizationListener callbacks, which
 * republish them on customizationOptionChangeObserver. Call setStyleManager and setTranslator
 * before holders are created, because each holder receives the values current at creation.
 */
package com.zenmetec.core.module.customization.adapter.v2

import android.database.sqlite.SQLiteDatabase
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.params.CustomizationOptionParams
import com.zenmetec.core.module.customization.viewholder.v2.NewCustomizationViewHolder
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * The constructor's isOrderInEditMode is copied into the public var of the same name in init.
 * Holders created afterwards receive that Boolean by value.
 */
class NewCustomizationAdapter(
    private val activity: AppCompatActivity,
    isOrderInEditMode: Boolean = false,
    private val listener: Listener,
) :
    RecyclerView.Adapter<NewCustomizationViewHolder>(), NewCustomizationListener {

    /**
     * Called after every header click, once goToCustomizationWithIndex has run, even when that
     * call refused to move because an earlier group is incomplete.
     */
    interface Listener {
        fun onItemCustomizationClicked(data: CustomizationEntity, position: Int)
    }

    private val database: SQLiteDatabase = ZenmeTecApplication.get(activity).appComponent.database()
    private val appsPreferences: AppsPreferences = ZenmeTecApplication.get(activity).appComponent.preference()
    /**
     * A single TableDish built from the app component's database and preferences, handed to every
     * view holder.
     */
    private val dishModel = TableDish(database, appsPreferences)
    var isOrderInEditMode = false
    private val customizationList: ArrayList<CustomizationEntity> = arrayListOf()
    private var styleManager: StyleManager? = null
    private var translator: ZenmeTecLanguage? = null
    /**
     * Set only by reload and passed to holders when they are created.
     */
    private var isMultiRowCustomization = false
    /**
     * Index of the selected group. In normal mode the group after it is also expanded, or the
     * group before it when it is the last.
     */
    private var selectedIndex = 0
    /**
     * Captured on attach so onCustomizationMaxExceeded can check layout and scroll state.
     */
    private var rv: RecyclerView? = null
    val customizationOptionChangeObserver: PublishSubject<CustomizationOptionParams> =
        PublishSubject.create()
    /**
     * The (optionId, quantity) of the last top-level option change. The starting (-1, -1) means no
     * change has been seen yet.
     */
    private var customizationIdentity = Pair(-1, -1)
    private var isAnySkuUpgrade = false

    init {
        this.isOrderInEditMode = isOrderInEditMode
    }

    /**
     * Mutates the entities in place before they enter customizationList. Only groups with no
     * current selection are seeded, so groups that already carry selections are left unchanged and
     * gain no duplicates.
     */
    private fun getPreselectedOption(data: List<CustomizationEntity>) {
        for (i in data.indices) {
            val customization = data[i]
            val customizationSequence = i + 1
            if (customization != null && customization.customizationOptionsSelected
                    .isEmpty()
            ) {
                for (option in customization.customizationOptions) {
                    if (option.isPreselected != true
                        && option.isPreselectedLocked != true
                    ) continue
                    // In edit mode nothing is preselected, so the existing order's choices are
                    // left as they are.
                    if (isOrderInEditMode) continue
                    // Quantity 0 is raised to 1, then preselectedQty overrides it when present.
                    // For example, quantity 0 with preselectedQty 3 ends as 3, and quantity 0 with
                    // no preselectedQty ends as 1.
                    if (option.quantity == 0) option.quantity = 1
                    if (option.preselectedQty != null) {
                        option.quantity = option.preselectedQty ?: 1
                    }
                    Timber.d("CustomizationLog qty changes on preselect :: ${option.quantity}")

                    // Sequence is 1-based here (list index + 1), as in
                    // onCustomizationOptionChange.
                    option.customizationSequence = customizationSequence
                    customization.customizationOptionsSelected.add(option)
                }
            }
        }
    }

    /**
     * Validates every group before position. At the first incomplete group it sets that group's
     * error and returns without moving. When invalidFollowingCustomization is set, the error is
     * built from that follower's minimum and header and then copied onto the group.
     */
    private fun goToCustomizationWithIndex(position: Int) {
        for (i in 0 until position) {
            val customization = customizationList[i]
            if (customization == null || customization.complete != true) {
                when (null == customization.invalidFollowingCustomization) {
                    true -> {
                        customization.error =
                            translator?.getTranslation("msgKioskMinimalOptionSelected")
                                ?.format(
                                    customization.minSelection,
                                    translator?.translatedCustomisationHeaderText(customization),
                                )
                        notifyItemChanged(i)
                    }

                    false -> {
                        customization.invalidFollowingCustomization?.let {
                            it.error = translator?.getTranslation("msgKioskMinimalOptionSelected")
                                ?.format(
                                    it.minSelection, translator?.translatedCustomisationHeaderText(it)
                                )
                            customization.error = it.error
                            notifyItemChanged(i)
                        }
                    }
                }
                return
            }
        }

        // Refreshes the old selected group and its neighbour, then the new ones, so the old pair
        // collapses and the new pair expands. With 5 items, moving from 1 to 3 notifies 1, 2, 3
        // and 4. From last index 4, the neighbour is 3.
        val prevSelectedIndex = selectedIndex
        var prevIndex = selectedIndex + 1
        if (prevIndex >= itemCount) {
            prevIndex = selectedIndex - 1
        }
        selectedIndex = position
        var nextIndex = selectedIndex + 1
        if (nextIndex >= itemCount) {
            nextIndex = selectedIndex - 1
        }
        notifyItemChanged(prevSelectedIndex)
        notifyItemChanged(prevIndex)
        notifyItemChanged(selectedIndex)
        notifyItemChanged(nextIndex)
    }

    /**
     * In normal mode a group is expanded when it is the selected group or its neighbour. For
     * example, with 4 items and selectedIndex 3, positions 2 and 3 are expanded. In SKU-upgrade
     * mode only selectedIndex is expanded.
     */
    private fun isExpandedCustomization(position: Int): Boolean {
        if (selectedIndex < itemCount && !isAnySkuUpgrade) {
            var nextIndex = selectedIndex + 1
            if (nextIndex >= itemCount) {
                nextIndex = selectedIndex - 1
            }
            return position == nextIndex || position == selectedIndex
        } else if (isAnySkuUpgrade && itemCount > selectedIndex && position == selectedIndex) return true
        return false
    }

    /**
     * Returns true when every preselected or locked option still has its preselected quantity, or
     * 1 when none is given. Options that are not preselected are ignored, and an empty list gives
     * true.
     */
    private fun isOriginalNestedQty(selectedNestedOptionList: List<CustomizationOptionEntity>): Boolean {
        for (selectedNestedOption in selectedNestedOptionList) {
            if (selectedNestedOption.isPreselected != true && selectedNestedOption.isPreselectedLocked != true) continue
            val qty = if (selectedNestedOption.preselectedQty != null)
                selectedNestedOption.preselectedQty else 1
            if (selectedNestedOption.quantity != qty) return false
        }
        return true
    }

    /**
     * ANDs the complete flag over all groups, so an empty list gives true. With showError, only
     * the first group whose complete is false gets an error message, and the loop then stops.
     */
    fun isAllCustomizationComplete(showError: Boolean = true): Boolean {
        var result = true

        for (i in customizationList.indices) {
            val customization = customizationList[i]
            result = result && (customization?.complete ?: false)
            if (customization?.complete == false && showError) {
                if (null == customization.invalidFollowingCustomization) {
                    customization.error =
                        translator?.getTranslation("msgKioskMinimalOptionSelected")
                            ?.format(
                                customization.minSelection,
                                translator?.translatedCustomisationHeaderText(customization),
                            )
                    Timber.e("CUST: Error customization minimal option selected " + customization.customisationHeaderText)
                    notifyItemChanged(i)
                } else {
                    customization.invalidFollowingCustomization?.let {
                        it.error = translator?.getTranslation("msgKioskMinimalOptionSelected")
                            ?.format(
                                it.minSelection, translator?.translatedCustomisationHeaderText(it)
                            )
                        customization.error = it.error

                        Timber.e("CUST: Error following customization minimal option selected " + customization.customisationHeaderText)
                        notifyItemChanged(i)
                    }
                }
                break
            }
        }
        return result
    }

    /**
     * In normal mode this is true when groups 0 and 1 are both expanded. With two items,
     * selectedIndex 1 also qualifies, because its neighbour is 0.
     */
    fun isFirstCustomization(): Boolean {
        return if (isAnySkuUpgrade)
            isExpandedCustomization(0)
        else if (itemCount > 1) {
            isExpandedCustomization(0) && isExpandedCustomization(1)
        } else isExpandedCustomization(0)
    }

    /**
     * In normal mode the last pair is visible when selectedIndex is in the final two positions.
     * For example, with 5 items, indexes 3 and 4 give true.
     */
    fun isLastPosition(): Boolean {
        return if (isAnySkuUpgrade) {
            itemCount <= 1 || selectedIndex == itemCount - 1
        } else {
            itemCount <= 2 || selectedIndex == itemCount - 1 || selectedIndex == itemCount - 2
        }
    }

    /**
     * Returns the groups in order when all are complete, or null otherwise. The first incomplete
     * group is given an error and marked exceed. An empty list returns an empty list.
     */
    fun addToCart(): ArrayList<CustomizationEntity>? {
        var result = true
        val prevCustomization = arrayListOf<CustomizationEntity>()
        for (i in customizationList.indices) {
            val customization = customizationList[i]
            result = result && (customization?.complete
                ?: false)
            if (result) {
                prevCustomization.add(customization)
            } else {
                customization.error = translator?.getTranslation("msgKioskMinimalOptionSelected")
                    ?.format(
                        customization.minSelection,
                        translator?.translatedCustomisationHeaderText(customization),
                    )
                customization.exceed = true
                notifyItemChanged(i)
                break
            }
        }
        return if (!result) null else prevCustomization
    }

    /**
     * Works on a copy of data. It drops groups whose options are null or empty, seeds preselected
     * options, then replaces the whole list and rebinds every row.
     */
    fun reload(data: List<CustomizationEntity>, multiRow: Boolean) {
        val customization = arrayListOf<CustomizationEntity>()
        customization.addAll(data)
        val customizationIterator = customization.listIterator()
        while (customizationIterator.hasNext()) {
            val customization = customizationIterator.next()
            if (customization?.customizationOptions.isNullOrEmpty()) {
                customizationIterator.remove()
            }
        }

        this.isMultiRowCustomization = multiRow
        customizationList.clear()
        getPreselectedOption(customization)
        customizationList.addAll(customization)
        notifyDataSetChanged()
    }

    /**
     * Holders call this on an option change. A null option does nothing and leaves
     * customizationIdentity unchanged. Changes from nested options skip the identity check and the
     * nested refresh, but are still sequenced and published.
     */
    override fun onCustomizationOptionChange(
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        needRefresh: Boolean,
        actionByUser: Int,
        changesFromNestedOption: Boolean,
    ) {
        option?.let {
            var isShowRequiredModifiers = false
            if (!changesFromNestedOption) {
                val isSameCustDishAndQty = customizationIdentity
                customizationIdentity = Pair(option.optionId ?: -1, option.quantity)
                // This is false only when the same option id was seen last with a nonzero
                // quantity. For example, with option 7: the previous (-1, -1) gives true, then a
                // following (7, 1) gives false.
                isShowRequiredModifiers = !(isSameCustDishAndQty.first == (option.optionId ?: -1)
                        && isSameCustDishAndQty.second != 0)
            }

            // For a positive quantity, refreshes the preselected state of every nested option,
            // then writes the option back at optionPosition in its group.
            if (it.quantity > 0 && !changesFromNestedOption) {
                option.nestedCustomization?.customizationOptions.orEmpty().forEach { nestedOption ->
                    // Update the preselected state of each nested option
                    option.nestedCustomization?.updatePreSelectedOption(
                        nestedOption, isShowRequiredModifiers,
                        isOrderInEditMode,
                        isOriginalNestedQty(
                            option.nestedCustomization?.customizationOptions ?: emptyList()
                        ),
                    )
                }
                customizationList[customizationPosition]?.customizationOptions?.set(
                    optionPosition,
                    it
                )
            }
            // Stored 1-based (adapter position + 1), as getPreselectedOption stores it.
            it.customizationSequence = customizationPosition + 1
            customizationOptionChangeObserver.onNext(
                CustomizationOptionParams().also { params ->
                    params.selectedCustomizationOption = it
                    params.selectedCustomizationOptionPosition = optionPosition
                    params.selectedCustomization = customization
                    params.selectedCustomizationPosition = customizationPosition
                    params.selectedCustomizationRefresh = needRefresh
                    params.actionByUser = actionByUser
                }
            )
        }
    }

    /**
     * Marks the group as over its maximum and redraws it. When the RecyclerView is computing
     * layout or is not idle, the notify is posted instead, because RecyclerView rejects adapter
     * notifications during layout.
     */
    override fun onCustomizationMaxExceeded(customization: CustomizationEntity?, position: Int) {
        customization?.let {
            it.error =
                translator?.getTranslation("msgOutOfCuzSelectionFormat")
            it.exceed = true
            if (rv != null && rv?.isComputingLayout == true || rv?.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                rv?.post {
                    notifyItemChanged(position)
                }
            } else {
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter what the adapter
     * shows.
     */
    fun getAllCustomization(): ArrayList<CustomizationEntity> {
        return customizationList
    }

    fun setStyleManager(styleManager: StyleManager) {
        this.styleManager = styleManager
    }

    fun setTranslator(zenmeTecLanguage: ZenmeTecLanguage) {
        this.translator = zenmeTecLanguage
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        rv = recyclerView
    }

    /**
     * The holder receives the translator, style manager and flags current at creation. Later
     * changes to them reach only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewCustomizationViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_kiosk_new_customization, parent, false)
        return NewCustomizationViewHolder(
            activity,
            view,
            dishModel,
            translator,
            styleManager,
            isMultiRowCustomization,
            isOrderInEditMode,
            this
        )
    }

    override fun onBindViewHolder(holder: NewCustomizationViewHolder, position: Int) {
        val customization = customizationList[position]
        customization?.let {
            // Runs only when the list holds a single group.
            if (itemCount == 1) {
                it.isAllOptionPreselectLocked()
            }
            // Expansion state comes from isExpandedCustomization, so each notifyItemChanged from
            // navigation reopens or closes the row here.
            holder.expandItem(
                it,
                position,
                null,
                -1,
                null,
                -1,
                isExpandedCustomization(position),
                false,
                0
            )
            holder.bind(it, position)
            val txHeader =
                holder.itemView.findViewById<LinearLayout>(R.id.relHeader)
            // The listener is replaced on every bind, so it captures the position of the latest
            // bind.
            txHeader.setOnClickListener {
                goToCustomizationWithIndex(position)
                listener.onItemCustomizationClicked(customization, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return customizationList.size
    }

    /**
     * Does nothing when the last group is already selected. If the next group is complete and
     * requires a selection, normal mode skips two groups. For example, with 6 items, moving from 0
     * lands on 2, showing 2 and 3. Returns true once the last pair is reached and all groups are
     * complete, without showing errors.
     */
    fun goToNextCustomization(): Boolean {
        if (selectedIndex <= itemCount - 2) {
            val nextIdx = if (selectedIndex + 1 >= itemCount)
                itemCount - 1
            else selectedIndex + 1

            val customizationData = customizationList[nextIdx]
            if (customizationData != null
                && customizationData.complete == true
                && (customizationData.minSelection ?: 0) > 0
            ) {
                if (!isAnySkuUpgrade) {
                    if (selectedIndex < itemCount - 2) goToCustomizationWithIndex(
                        selectedIndex + 2
                    ) else goToCustomizationWithIndex(selectedIndex + 1)
                } else {
                    goToCustomizationWithIndex(selectedIndex + 1)
                }
            } else {
                goToCustomizationWithIndex(selectedIndex + 1)
            }
        }

        return isLastPosition() && isAllCustomizationComplete(false)
    }

    /**
     * Moves back two groups, clamped to 0. The move still passes the completeness check on earlier
     * groups. Returns whether selectedIndex is now within the last two positions.
     */
    fun goToPreviousCustomization(): Boolean {
        val previousIndex = if (selectedIndex - 2 < 0) 0 else selectedIndex - 2
        goToCustomizationWithIndex(previousIndex)
        return selectedIndex >= itemCount - 2
    }

    /**
     * Switches permanently to single-group expansion, since nothing resets the flag, and rebinds
     * every row.
     */
    fun setAnySkuUpgrade() {
        isAnySkuUpgrade = true
        notifyDataSetChanged()
    }
}

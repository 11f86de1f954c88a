/*
 * Base for dialog fragments that inflate their layout through a view binding supplied by each
 * subclass. onCreateView builds the binding, makes the dialog window transparent with no title,
 * and returns the binding's root. onDestroyView drops the binding, so the binding property is only
 * valid between those two calls.
 */
package com.zenmetec.communication.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private var _binding: ViewBinding? = null

    /**
     * Reading this while the binding is null (before onCreateView or after onDestroyView) throws,
     * because null cannot be cast to the non-null type VB.
     */
    @Suppress("UNCHECKED_CAST")
    protected val binding: VB get() = _binding as VB

    abstract val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach, so the returned root is not added to the container.
        _binding = bindingInflater.invoke(inflater, container, false)
        // Skipped silently if the fragment has no dialog yet, for example when shown as an
        // embedded fragment.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}

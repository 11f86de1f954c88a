/*
 * Shows one cover-flow image in a fragment. newInstance stores the URL in the arguments bundle,
 * and onViewCreated reads it back and loads it with Glide into the inflated layout's image view.
 */
package com.zenmetec.core.widget.coverflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class CoverFlowFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        return inflater.inflate(R.layout.item_cover_flow, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing arguments bundle or a missing key yields an empty URL rather than null.
        val imgUrl: String = arguments?.getString(KEY_IMAGE_URL, "") ?: ""
        GlideApp.with(context!!)
                .load(imgUrl)
                .noCache(activity)
                .into(requireView().findViewById<ImageView>(R.id.imgCoverFlow))
    }

    companion object {
        const val KEY_IMAGE_URL = "imgUrls"
        @JvmStatic
        fun newInstance(imgUrl: String): CoverFlowFragment {
            val bundle = Bundle()
            bundle.putString(KEY_IMAGE_URL, imgUrl)
            val fragment = CoverFlowFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}

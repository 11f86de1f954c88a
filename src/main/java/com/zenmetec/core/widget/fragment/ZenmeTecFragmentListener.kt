/*
 * Defines one callback that reports when a fragment's view has been created.
 */
package com.zenmetec.core.widget.fragment

interface ZenmeTecFragmentListener {
    fun onViewCreated()
}

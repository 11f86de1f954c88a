package com.zenmetec.settings.presentation.util.AdapterDelegate

//Return the data represents for each view. Content() used to match the changes of item within the list; id() used to track items within the data set.
interface DelegateAdapterItem {

    /**
     * Every payload reaching CompositeAdapter.onBindViewHolder must implement this, or the cast
     * there throws.
     */
    interface Payloadable {
        /*
         * Default payload: no partial change to report.
         */
        object None : Payloadable
    }

    /*
     * Used to get the data held by the item, to compare its contents.
     */
    fun content(): Any


    /*
     * Unique identifier for the item.
     */
    fun id(): Any

    /**
     * By default, other is ignored and no partial change is reported.
     */
    @Suppress("UNUSED_PARAMETER")
    fun payload(other: Any): Payloadable = Payloadable.None
}

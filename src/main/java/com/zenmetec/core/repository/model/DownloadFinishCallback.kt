/*
 * Notifies the model's listener, if one is set, that file downloads finished.
 */
package com.zenmetec.core.repository.model

internal class DownloadFinishCallback(private val model: MasterDataModel) : () -> Unit {
    override fun invoke() {
        model.listener?.onDownloadFilesFinish()
    }
}

/*
 * Looks up, ignoring case, the first file whose name starts with "default" in the directory from
 * getZenmeTecDirectory, converts that name with toZenmeTecUriFile and caches the result.
 */
package com.zenmetec.commonui.compose.assets.image

import android.content.Context
import com.zenmetec.commonui.compose.extension.getZenmeTecDirectory
import com.zenmetec.commonui.compose.extension.toZenmeTecUriFile

object DefaultImage{

    private var _cachedDefaultImage: String? = null

    fun getDefaultImage(context: Context): String{
        if(_cachedDefaultImage != null){
            return _cachedDefaultImage!!
        }
        val defaultImageFile = context.getZenmeTecDirectory().listFiles { file ->
            file.name.startsWith(DEFAULT_FILE_NAME,true)
        }?.firstOrNull()
        val fileName = if (defaultImageFile != null){
            defaultImageFile.name
        }else{
            ""
        }

        _cachedDefaultImage = fileName.toZenmeTecUriFile(context)
        // If the conversion yields null, the bare name is returned and nothing is cached, so the
        // next call scans the directory again.
        return _cachedDefaultImage ?: fileName
    }

    private const val DEFAULT_FILE_NAME = "default"
}

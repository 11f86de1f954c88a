/*
 * Downloads one URL into a file in the app directory and emits that file as an observable. It
 * reports progress to the model's listener and increments the model's downloadedFile counter on
 * every path, success or failure. After a body is fully written, the URL is removed from
 * tableFile. A URL ending in -android.json is stored as per-key translation rows unless that
 * language is already present. A URL equal to emenuStylingUrl is parsed as a style document, and
 * the theme is then reloaded. Any exception is caught and emits File("") rather than an error.
 */
package com.zenmetec.core.repository.model

import android.net.Uri
import android.webkit.URLUtil
import com.squareup.moshi.Moshi
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.language.TranslationResource
import com.zenmetec.core.repository.entity.FirestoreStyleEntity
import com.zenmetec.core.util.extension.getZenmeTecDirectory
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import okhttp3.Request
import okio.buffer
import okio.sink
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

internal class DownloadListFileTransform(
    private val list: ArrayList<String>,
    private val model: MasterDataModel
) : (String) -> ObservableSource<out File> {
    override fun invoke(url: String) =
        if (url.isNotEmpty()) {
            try {
                // Progress is downloadedFile divided by list.size + 1, times 100; e.g. 2 files
                // done from a list of 4 gives 2 / 5 * 100 = 40.
                model.listener?.onDownloadingFiles(
                    URLUtil.guessFileName(url, null, null),
                    (model.downloadedFile.toFloat() / (list.size + 1)) * 100.0f
                )

                val fileName = Uri.parse(url).lastPathSegment
                val file = File(model.application.getZenmeTecDirectory(), fileName)
                // Removing an old copy first means a missing body leaves no file, so the later
                // parsing steps throw into the outer catch.
                if (file.exists()) {
                    file.delete()
                }
                val okHttpClient = (model.application as ZenmeTecApplication).appComponent.okHttpClient()

                val request =
                    Request.Builder()
                        .url(url)
                        .get()
                        .addHeader("cache-control", "no-cache")
                        .build()

                // The call runs synchronously on the thread that invokes this transform;
                // subscribeOn below affects only the emission of the already finished result.
                val response = okHttpClient.newCall(request).execute()
                // A server error leaves the url pending for a later retry; a not-found body goes on
                // to the "Not Found" check below.
                if (response.code >= 500) {
                    response.close()
                    // The outer catch handles this: the counter still advances, and the URL stays
                    // in tableFile because deleteFileUrl is never reached.
                    throw IOException("Unexpected response ${response.code}")
                }

                // Any non-5xx body, including error pages, is written to the file; the URL is
                // deleted from the table only after the sink is filled and closed.
                response.body?.source()?.let { source ->
                    val fileSink = file.sink().buffer()
                    source.readAll(fileSink)
                    source.close()
                    fileSink.close()
                    model.tableFile.deleteFileUrl(url)
                }

                // For a URL ending in en-android.json this yields en-android, used as langCode and
                // as the prefix of each appCode, e.g. en-android-title.
                val fileNameOrg = URLUtil.guessFileName(url, null, null).removeSuffix(".json")

                // The suffix check ignores case, and a language that already has translations is
                // not parsed again.
                if (url.endsWith("-android.json", true) &&
                    !model.tableAppTranslation.isTranslationAvailable(fileNameOrg)
                ) {
                    //proses masukkin ke db
                    FileInputStream(file).use { stream: FileInputStream ->
                        val fileChannel = stream.channel
                        val mappedFile =
                            fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())

                        // The mapped bytes are decoded with the platform default charset, not a
                        // fixed one.
                        val json = Charset.defaultCharset().decode(mappedFile)
                        val jsonResults = json.toString()

                        // A body that is not a JSON object throws here and ends in the outer
                        // catch.
                        val jsonData = JSONObject(jsonResults)
                        val keys = jsonData.keys()

                        //skip responses carrying a "Not Found" message
                        if (jsonData.has("message") && jsonData.getString("message").equals("Not Found", true)) {
                            Timber.d("Not valid json language")
                        } else {
                            //save to db
                            while (keys.hasNext()) {
                                val key = keys.next()
                                // A failure on one key is logged, and the loop continues with the
                                // next key.
                                try {
                                    val value = jsonData.getString(key)
                                    val translationResource = TranslationResource().apply {
                                        this.appCode = "$fileNameOrg-$key"
                                        this.langCode = fileNameOrg
                                        this.keyCode = key
                                        this.translation = value
                                    }

                                    model.tableAppTranslation.saveAppTranslation(
                                        translationResource
                                    )
                                } catch (ex: JSONException) {
                                    Timber.e("Error when parse language")
                                }
                            }
                        }
                    }
                } else if (url.equals(model.emenuStylingUrl, true)) {
                    Timber.i("found theme file : $url [$fileName]")
                    FileInputStream(file).use { stream: FileInputStream ->
                        val fileChannel = stream.channel
                        val mappedFile =
                            fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size())

                        val json = Charset.defaultCharset().decode(mappedFile)
                        val jsonResults = json.toString()

                        // Parse or theme-loading errors are only logged, so reinitTheme below
                        // still runs.
                        try {
                            val moshi = Moshi.Builder().build()
                            val jsonAdapter = moshi.adapter(FirestoreStyleEntity::class.java)
                            val firestoreStyle: FirestoreStyleEntity? = jsonAdapter.fromJson(jsonResults)

                            model.zenmetecTheme.loadThemesFromDocument(firestoreStyle?.dataMap)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }

                        model.styleManager.reinitTheme()
                    }
                }

                Timber.d("File saved: ${file.path}")
                // Counted only after parsing succeeds; the catch below counts failed attempts as
                // well, so progress keeps moving.
                model.downloadedFile++
                Observable.just(file).subscribeOn(Schedulers.io())
            } catch (e: Exception) {
                model.downloadedFile++
                Observable.just(File("")).subscribeOn(Schedulers.io())
            }
        } else {
            // An empty URL is not fetched but is still counted as processed.
            model.downloadedFile++
            Observable.just(File("")).subscribeOn(Schedulers.io())
        }
}

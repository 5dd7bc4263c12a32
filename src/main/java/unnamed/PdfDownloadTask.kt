/*
 * Downloads a PDF from a URL into the owning activity's cache directory and opens it with a viewer
 * intent. When run as a coroutine block, run streams the URL through a byte channel into a cache
 * file named after the activity's TITLE_TAG extra. It then launches the viewer through the
 * activity's result launcher on the main dispatcher. If the copy fails, it deletes the partial
 * file and re-enables the download button.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.net.URL
import java.nio.channels.Channels
import lu.belviria.telecom.mypost.ui.activity.WebViewActivity
import lu.belviria.telecom.mypost.util.FileUtil

class PdfDownloadTask(
    private val url: String,
    private val ownerActivity: WebViewActivity,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    /** Launched as a coroutine block by the download button of WebViewActivity (ClickDispatcher2). */
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Failures while opening the URL or resolving the cache file happen before the try, so
        // they reach the caller and leave the button disabled.
        URL(url).openStream().use { inputStream ->
            Channels.newChannel(inputStream).use { readableByteChannel ->
                    val pdfFile = cacheFile("${ownerActivity.intent?.getStringExtra("TITLE_TAG") ?: "pdf"}.pdf")

                    pdfFile.outputStream().use { fileOutputStream ->
                        try {
                            // With a blocking source, a count of Long.MAX_VALUE means no limit, so
                            // the copy runs until the stream ends.
                            fileOutputStream.channel.transferFrom(readableByteChannel, 0, Long.MAX_VALUE)
                            FileUtil.getIntentForFileOpen(ownerActivity, pdfFile, "application/pdf")?.let {
                                // Show the file
                                withContext(Dispatchers.Main) {
                                    ownerActivity.resultLauncher.launch(it)
                                }
                            }
                        } catch (exception: Exception) {
                            pdfFile.delete()
                            // Cancellation is rethrown only after the delete, so a cancelled
                            // download leaves no partial file.
                            if (exception is CancellationException) throw exception
                            Log.w("PdfDownloadTask", "PDF download failed", exception)
                            withContext(Dispatchers.Main) {
                                ownerActivity.binding.downloadButton.isEnabled = true
                            }
                        }
                    }
                }
        }
    }

    private fun cacheFile(name: String): File {
        val baseDir = ownerActivity.cacheDir.canonicalFile
        val file = File(baseDir, name).canonicalFile
        // Both paths are canonical, so ".." and symlinks are already resolved. The added separator
        // also rejects the cache directory itself and sibling names such as "cache2".
        if (!file.path.startsWith(baseDir.path + File.separator)) {
            throw IOException("File name resolves outside the cache directory: $name")
        }
        return file
    }
}

/*
 * Sends a gzip-compressed POST body to a URL supplied by a subclass, on a background dispatcher,
 * and hands the outcome back on the main dispatcher. post runs makeHttpRequest, which builds the
 * connection with createConnection and setConnectionParams, writes the compressed body and reads
 * the reply as text. It turns exceptions into HttpError values inside an HTTPResponse. Subclasses
 * supply getUrl and receive every result, failed or not, in onPostExecute.
 */
package de.bravirel.agmasdk.android.network

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class HttpRequest(private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
                           private val userAgent: String?) {

    fun post(body: String) {
        // A new scope is made on each call and no Job is returned, so callers cannot cancel or
        // await the request.
        CoroutineScope(dispatcher).launch {
            val result: HTTPResponse = makeHttpRequest(body)
            // Switching to Dispatchers.Main makes onPostExecute run on the main thread, only after
            // the network work has finished.
            CoroutineScope(Dispatchers.Main).launch {
                onPostExecute(result)
            }
        }
    }

    abstract suspend fun onPostExecute(response: HTTPResponse)

    protected abstract fun getUrl(): String

    private fun createConnection(url: URL): HttpURLConnection {
        val connection = url.openConnection() as HttpURLConnection

        connection.doOutput = true
        connection.doInput = true
        connection.useCaches = false
        connection.requestMethod = "POST"
        // This header tells the server that the body is gzip-compressed, which matches what
        // makeHttpRequest writes.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("x-agma-version", "android-1.0.1")

        if (userAgent != null) {
            connection.setRequestProperty("user-agent", userAgent)
        }

        return connection
    }

    private fun setConnectionParams(connection: HttpURLConnection) {
        // Both values are in milliseconds, so connecting and each read may wait up to 30 seconds
        // before a timeout raises an IOException.
        connection.connectTimeout = 30000
        connection.readTimeout = 30000
    }

    companion object {
        @Throws(IOException::class)
        fun gzipped(input: ByteArray): ByteArray {
            val bos = ByteArrayOutputStream()
            // use closes the GZIP stream, which flushes the trailer; reading bos before the close
            // would give incomplete gzip data.
            GZIPOutputStream(bos).use { it.write(input) }
            return bos.toByteArray()
        }
    }

    private fun makeHttpRequest(body: String): HTTPResponse {
        val response: HTTPResponse = HTTPResponse()
        var connection: HttpURLConnection? = null
        try
        {
            val url = URL(getUrl())

            // A URL with no host gives a failed response without setting error.
            if (url.host == null) {
                response.succeeded = false
                return response
            }

            connection = createConnection(url)
            setConnectionParams(connection)

            connection.connect()

            // The request body is sent gzip-compressed
            val os = connection.outputStream
            os.write(gzipped(body.toByteArray(charset("UTF-8" ))))
            os.close()

            val sb = StringBuilder()
            // For error statuses HttpURLConnection throws IOException here, so those responses end
            // up as TRANSPORT_ERROR. readLine also strips line breaks, so the lines are joined
            // without separators.
            BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).use { br ->
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
            }

            response.headers = connection.headerFields
            response.responseBody = sb.toString()
            // Only status 200 counts as success; other 2xx codes are marked as failed.
            response.succeeded = connection.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: MalformedURLException) {
            response.succeeded = false
            response.error = HttpError.URI_SYNTAX_ERROR
        } catch (e: IOException) {
            response.succeeded = false
            response.error = HttpError.TRANSPORT_ERROR
        } catch (e: Exception) {
            response.succeeded = false
            response.error = HttpError.UNKNOWN_ERROR
            e.printStackTrace()
        } finally {
            // This runs on every path, failures included, once a connection exists.
            connection?.disconnect()
        }

        return response
    }
}

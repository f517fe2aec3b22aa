package com.gartatra.vote.module.bus

import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/**
 * The line query rule: every keyword is asked up to five times, and of each answer only the first
 * line is kept, with the second line's id as its reverse direction.
 */
@RunWith(RobolectricTestRunner::class)
class KeywordFetchLauncherTest {
    private lateinit var server: HttpServer
    /**
     * Counts every request over all keywords; atomic because the handler runs on the server's
     * threads.
     */
    private val calls = AtomicInteger()
    private val callsOfOne = AtomicInteger()

    @Before
    fun start() {
        // Port 0 takes a free port; a backlog of 0 leaves the queue length to the system.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/z_busapi/BusApi.php") { ex ->
            val kw = ex.requestURI.query.split("&").first { it.startsWith("keywords=") }.substringAfter("=")
            calls.incrementAndGet()
            val body = when {
                // the first answer for "1" fails, the second is good
                kw == "1" && callsOfOne.incrementAndGet() == 1 -> "oops"
                kw == "1" -> line("1", "A") + "," + line("1", "B")
                kw == "2" -> line("2", "A")
                // "3" never has lines: an empty list each time
                else -> ""
            }
            val json = "{\"error_code\":\"0\",\"return_code\":\"ok\",\"returl_list\":[$body]}"
            // The failure is the bare text "oops" with status 500, not wrapped in the JSON.
            val bytes = (if (body == "oops") "oops" else json).toByteArray()
            ex.sendResponseHeaders(if (body == "oops") 500 else 200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("vote.server.url", "http://127.0.0.1:${server.address.port}/")
    }

    private fun line(num: String, dir: String) =
        "{\"bus_stastan\":\"${dir}站\",\"bus_endstan\":\"终点\",\"bus_linestrid\":\"L$num$dir\",\"bus_linenum\":\"${num}路\",\"bus_staname\":\"${num}路\"}"

    @After
    fun stop() {
        server.stop(0)
    }

    @Test
    fun retriesAKeywordAndKeepsOneLinePerAnswer() {
        val model = BusLineListViewModel(RuntimeEnvironment.getApplication())
        // Sorted, so the checks do not depend on the order the answers come back.
        val lines = runBlocking { model.fetchBusLines("1;2;3") }.sortedBy { it.bus_linenum }
        assertEquals(listOf("1路", "2路"), lines.map { it.bus_linenum })
        assertEquals("L1A", lines[0].bus_linestrid)
        assertEquals("L1B", lines[0].bus_linestrid_reversed)
        // a single line is its own reverse
        assertEquals("L2A", lines[1].bus_linestrid_reversed)
        // "1": the failure and then the answer; "2": one answer; "3": five empty answers
        assertEquals(2 + 1 + 5, calls.get())
    }
}

/*
 * Covers the documents tab end to end: the empty list, the Generate form's dropdowns filled from
 * the stub server, validation toasts, the coin check, saving a generated document, opening a
 * stored document as a PDF through a content URI, and WebviewActivity loading a URL. Most tests
 * start with openDocuments, which skips the intro and moves ViewPager2 to page 1. Dropdowns are
 * read and picked through ShadowPopupMenu. The database helper opens the app's database read-write
 * so tests can seed rows or zero coins underneath the app.
 */
package com.valtavel.chatgptv2.ui.documents

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import com.valtavel.chatgptv2.AppDriver
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.chatgptv2.ui.webview.WebviewActivity
import com.valtavel.stubs.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DocumentsTest {
    private lateinit var server: StubServer
    private lateinit var app: AppDriver
    /**
     * The application object Robolectric gives the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = StubServer.startForApp()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun emptyListThenCreateOpensGenerateWithTheStubsLists() {
        openDocuments()
        // tvFileEmpty shows while no document is stored.
        app.pumpUntil { view<View>(R.id.tvFileEmpty).visibility == View.VISIBLE }

        openGenerate()
        // The items appear in the same order as the server's lists.
        assertEquals(listOf("English", "Spanish", "German"), items(R.id.ddCountry))
        assertEquals(listOf("Casual", "Formal", "Enthusiastic", "Convincing"), items(R.id.ddTone))
        assertEquals(listOf("Blog Idea & Outline", "Email", "Product Description"), items(R.id.ddUseCase))
    }

    @Test
    fun emptyChoicesAndFieldsAreRefusedAndAUserWithoutCoinsGetsPro() {
        openDocuments()
        openGenerate()
        // Each missing piece gets its own toast, checked in order: language, tone, use case, then
        // fields.
        assertGenerateSays(R.string.please_choose_a_language)
        pick(R.id.ddCountry, "German")
        assertGenerateSays(R.string.please_choose_a_tone)
        pick(R.id.ddTone, "Formal")
        assertGenerateSays(R.string.please_choose_a_use_case)
        pick(R.id.ddUseCase, "Product Description")
        fields()[0].setText("Trail shoes")
        // Product Description has two fields, so filling only the first is still refused.
        assertGenerateSays(R.string.please_fill_all_area)

        fields()[1].setText("light")
        // With the local user at 0 coins, Generate opens ProFragmentDialog instead of producing a
        // document.
        database { it.execSQL("UPDATE users SET coin = 0") }
        view<View>(R.id.btnGenerate).performClick()
        app.pumpUntil { current().childFragmentManager.fragments.any { it is ProFragmentDialog } }
        assertEquals(R.id.generateFragment, app.nav.currentDestination?.id)
        // The screen stays on generate and no document row is written.
        assertEquals(0, database { it.rawQuery("SELECT id FROM files", null).use { c -> c.count } })
    }

    @Test
    fun aFilledFormSavesADocumentThatTheListShows() {
        openDocuments()
        openGenerate()
        pick(R.id.ddCountry, "Spanish")
        pick(R.id.ddTone, "Casual")
        pick(R.id.ddUseCase, "Email")
        // Email has exactly one field; single() fails if the layout shows another count.
        fields().single().setText("meeting moved to Friday")
        view<View>(R.id.btnGenerate).performClick()

        // Saving returns to main, where the tab must be selected again.
        app.waitFor(R.id.mainFragment)
        showDocumentsTab()
        app.pumpUntil { view<RecyclerView>(R.id.rvFiles).childCount == 1 }
        val row = view<RecyclerView>(R.id.rvFiles).getChildAt(0)
        assertEquals("Email", row.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.tvCreatedDate).text.isNotBlank())
        // One document costs one coin, 5 to 4 on the server.
        assertEquals(4, server.coins(udid()))
    }

    @Test
    fun tappingADocumentWritesItsPdfAndOpensAViewer() {
        app = AppDriver().waitFor(R.id.introFragment)
        // The row is inserted while the intro shows, after login has created the database, so the
        // list finds it once main opens.
        database {
            it.execSQL("INSERT INTO files (id, title, content, createdDate) VALUES (?, ?, ?, ?)",
                arrayOf("doc-1", "Trip notes", "Pack light.\nBring a map and água.", 1_700_000_000_000L))
        }
        view<View>(R.id.tvSkip).performClick()
        app.waitFor(R.id.mainFragment)
        showDocumentsTab()
        app.pumpUntil { view<RecyclerView>(R.id.rvFiles).childCount == 1 }

        view<RecyclerView>(R.id.rvFiles).getChildAt(0).performClick()
        // The viewer is started from the application context, so that context's shadow records it.
        app.pumpUntil { shadowOf(context).peekNextStartedActivity() != null }
        val intent = shadowOf(context).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("application/pdf", intent.type)
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The URI names the file after the document id.
        assertEquals("content://com.valtavel.chatgptv2.provider/documents/doc-1.pdf", intent.data.toString())
        // The PDF is written to filesDir under the document id; PDFBox pulls its text back out.
        val text = PDDocument.load(File(context.filesDir, "doc-1.pdf")).use { PDFTextStripper().getText(it) }
        // The title and each content line come out as separate lines.
        assertTrue(text, text.lines().containsAll(listOf("Trip notes", "Pack light.", "Bring a map and água.")))
    }

    @Test
    fun theWebPageActivityLoadsTheAddressItIsGiven() {
        // Only the loaded address is checked; the page at /terms is never fetched.
        val url = "http://127.0.0.1:${server.port()}/terms"
        val intent = Intent(context, WebviewActivity::class.java).putExtra(WebviewActivity.URL, url)

        val activity = Robolectric.buildActivity(WebviewActivity::class.java, intent).setup().get()

        // lastLoadedUrl records the loadUrl call without any fetch.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    private fun openDocuments() {
        app = AppDriver().waitFor(R.id.introFragment)
        view<View>(R.id.tvSkip).performClick()
        app.waitFor(R.id.mainFragment)
        showDocumentsTab()
    }

    private fun showDocumentsTab() {
        // ViewPager2 only exists after main has laid out.
        app.pumpUntil { app.activity.findViewById<ViewPager2>(R.id.viewPager) != null }
        // Page 1 is the Document tab, after Messages.
        view<ViewPager2>(R.id.viewPager).currentItem = 1
        app.pumpUntil { app.activity.findViewById<View>(R.id.rvFiles) != null }
    }

    private fun openGenerate() {
        view<View>(R.id.btnCreateDocument).performClick()
        app.waitFor(R.id.generateFragment)
        // Waits until all three dropdowns have items, meaning the server lists have loaded.
        app.pumpUntil {
            app.activity.findViewById<View>(R.id.ddUseCase) != null &&
                listOf(R.id.ddCountry, R.id.ddTone, R.id.ddUseCase).all { items(it).isNotEmpty() }
        }
    }

    private fun assertGenerateSays(message: Int) {
        view<View>(R.id.btnGenerate).performClick()
        // Reads only the latest toast, so each call checks the message from its own click.
        assertEquals(context.getString(message), ShadowToast.getTextOfLatestToast())
    }

    private fun items(dropDown: Int): List<String> {
        view<View>(dropDown).performClick()
        // A click shows a PopupMenu, and its menu titles are the items.
        return ShadowPopupMenu.getLatestPopupMenu().menu.children.map { it.title.toString() }.toList()
    }

    private fun pick(dropDown: Int, item: String) {
        view<View>(dropDown).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The listener is called directly, since no real menu selection happens.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.children.first { it.title == item })
    }

    private fun fields(): List<EditText> =
        view<LinearLayout>(R.id.llUseCase).children.map { it.findViewById<EditText>(R.id.edtComment) }.toList()

    /**
     * Unlike the ChatsTest helper this does not wait; it gives null if the view is missing.
     */
    private fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    private fun current(): Fragment =
        app.activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager.fragments.last()

    private fun udid() = android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * use closes the database after the block, including on a throw.
     */
    private fun <T> database(block: (SQLiteDatabase) -> T): T =
        SQLiteDatabase.openDatabase(context.getDatabasePath("message_database").path, null, SQLiteDatabase.OPEN_READWRITE).use(block)
}

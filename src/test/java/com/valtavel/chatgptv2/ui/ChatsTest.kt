/*
 * Drives the chat flows end to end. Before each test the stub server starts, the intro is skipped
 * and main is reached. The view helpers then pump the looper until the views they need exist. The
 * GPT test checks that each answer spends a coin on the server and that ProFragmentDialog opens at
 * zero. The Bard test checks that answers are free, that speech input works, that a review is
 * requested after the third answer, and that the chat row can be opened and deleted. The last test
 * binds ChatListAdapter directly.
 */
package com.valtavel.chatgptv2.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.valtavel.chatgptv2.AppDriver
import com.valtavel.chatgptv2.R
import com.valtavel.chatgptv2.ui.adapter.chat.ChatListAdapter
import com.valtavel.chatgptv2.ui.dialog.profragment.ProFragmentDialog
import com.valtavel.domain.chatgpt.model.Chat
import com.valtavel.domain.chatgpt.model.ChatAI
import com.valtavel.domain.chatgpt.model.Message
import com.valtavel.domain.chatgpt.model.MessageSender
import com.valtavel.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChatsTest {
    private lateinit var server: StubServer
    private lateinit var app: AppDriver
    /**
     * Read from the ANDROID_ID that AppDriver wrote, so server-side coin queries use the app's own
     * user; only valid after start has set app.
     */
    private val udid
        get() = Settings.Secure.getString(app.activity.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    @Before
    fun start() {
        server = StubServer.startForApp()
        app = AppDriver().waitFor(R.id.introFragment)
        app.activity.findViewById<View>(R.id.tvSkip).performClick()
        app.waitFor(R.id.mainFragment)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun gptPersonaChatSpendsCoinsThenOffersPro() {
        pickAi(R.id.btnGPT)
        app.waitFor(R.id.expertsFragment)
        // Waits for six experts and at least one laid-out row, since getChildAt(0) is null before
        // layout.
        app.pumpUntil { view<RecyclerView>(R.id.rvExperts).run { adapter?.itemCount == 6 && childCount > 0 } }
        view<RecyclerView>(R.id.rvExperts).getChildAt(0).performClick()
        app.waitFor(R.id.chatDetailFragment)
        // tvPro ends with the coin count, 5 for a new user.
        app.pumpUntil { proText().endsWith(" 5") }

        send("hello")
        // The answer echoes the persona prompt and the sent message.
        app.pumpUntil { answers().any { it.startsWith("[You are Assistant.") && "You said \"hello\"" in it } }
        app.pumpUntil { proText().endsWith(" 4") }
        // One answer lowers coins from 5 to 4, on screen and on the server alike.
        assertEquals(4, server.coins(udid))

        // Setting the server to 1 coin lets the next answer reach 0 without sending four more
        // questions.
        server.setCoins(udid, 1)
        send("again")
        app.pumpUntil { proText().endsWith(" 0") }

        send("one more")
        // At 0 coins, sending opens ProFragmentDialog as a child of the chat screen, and the
        // message gets no answer.
        app.pumpUntil { current().childFragmentManager.fragments.any { it is ProFragmentDialog } }
        assertFalse(answers().any { "one more" in it })
    }

    @Test
    fun bardChatIsFreeTakesSpeechAsksReviewAndIsListedOpenedAndDeleted() {
        // The empty state shows before any chat exists.
        app.pumpUntil { view<View>(R.id.tvEmpty).visibility == View.VISIBLE }
        pickAi(R.id.btnBard)
        app.waitFor(R.id.chatDetailFragment)

        // With an empty message, ivSend starts speech recognition for a result; the first request
        // is cancelled to show that a second tap still starts a new one.
        view<View>(R.id.ivSend).performClick()
        app.pumpUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val cancelled = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(cancelled.intent, Activity.RESULT_CANCELED, null)
        view<View>(R.id.ivSend).performClick()
        app.pumpUntil { shadowOf(app.activity).peekNextStartedActivityForResult() != null }
        val speech = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        // RESULT_OK with EXTRA_RESULTS puts "tell me a joke" into edtMessage.
        shadowOf(app.activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("tell me a joke")))
        app.pumpUntil { view<EditText>(R.id.edtMessage).text.toString() == "tell me a joke" }

        // With text present, the same button sends instead of starting speech.
        view<View>(R.id.ivSend).performClick()
        app.pumpUntil { answers().any { it.startsWith("You asked \"tell me a joke\"") } }
        send("second question")
        app.pumpUntil { answers().any { it.startsWith("You asked \"second question\"") } }
        // The settle gives a review request time to be logged before asserting that two answers
        // did not trigger one.
        app.settle(300)
        assertFalse(reviewAsked())
        send("third question")
        app.pumpUntil { answers().any { it.startsWith("You asked \"third question\"") } }
        // The review is requested after the third answer and is detected through Robolectric's
        // captured log.
        app.pumpUntil { reviewAsked() }
        // Bard answers spend no coin, so the count is still 5.
        assertEquals(5, server.coins(udid))
        assertTrue(proText().endsWith(" 5"))

        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor(R.id.mainFragment)
        app.pumpUntil { view<RecyclerView>(R.id.rvChats).childCount == 1 }
        val row = view<RecyclerView>(R.id.rvChats).getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.tvMessage).text.startsWith("You asked \"third question\""))
        // createdFromResId shows which drawable resource the row's logo came from.
        assertEquals(R.drawable.bard_logo, shadowOf(row.findViewById<ImageView>(R.id.ivImage).drawable).createdFromResId)

        row.performClick()
        app.waitFor(R.id.chatDetailFragment)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.waitFor(R.id.mainFragment)
        app.pumpUntil { view<RecyclerView>(R.id.rvChats).childCount == 1 }
        // Deleting the only chat hides the list and shows the empty text.
        view<RecyclerView>(R.id.rvChats).getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        app.pumpUntil { view<View>(R.id.tvEmpty).visibility == View.VISIBLE && view<View>(R.id.rvChats).visibility == View.GONE }
    }

    @Test
    fun aRecycledChatRowShowsTheLogoOfItsNewChat() {
        // One holder is bound to a BARD row and then a GPT row; the FrameLayout only serves as the
        // parent for inflation.
        val adapter = ChatListAdapter(null)
        val holder = adapter.onCreateViewHolder(FrameLayout(app.activity), 0)
        adapter.setData(listOf(ChatAI.BARD, ChatAI.GPT).mapIndexed { i, ai -> Chat(i, Message(null, "", MessageSender.ME), ai) })
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)
        // After the second bind the logo is GPT's, not the BARD logo left from the first bind.
        assertEquals(R.drawable.chat_gpt_logo, shadowOf(holder.itemView.findViewById<ImageView>(R.id.ivImage).drawable).createdFromResId)
    }

    /** The shown view with [id], once the screen has one. */
    private fun <T : View> view(id: Int): T {
        // Pumps until the id is found, failing through AppDriver's timeout if it never appears.
        app.pumpUntil { app.activity.findViewById<View>(id) != null }
        return app.activity.findViewById(id)
    }

    /**
     * The last fragment in the nav host's child manager is taken as the current screen.
     */
    private fun current(): Fragment =
        app.activity.supportFragmentManager.findFragmentById(R.id.navigation)!!.childFragmentManager.fragments.last()

    private fun pickAi(buttonId: Int) {
        view<View>(R.id.btnCreateChat).performClick()
        // getLatestDialog is null until the dialog shows, hence the safe call.
        app.pumpUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(buttonId) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(buttonId).performClick()
    }

    private fun send(text: String) {
        view<EditText>(R.id.edtMessage).setText(text)
        // Idling the looper lets listeners react to the new text before the click.
        shadowOf(Looper.getMainLooper()).idle()
        view<View>(R.id.ivSend).performClick()
    }

    private fun proText() = view<TextView>(R.id.tvPro).text.toString()

    private fun answers(): List<String> {
        val rv = view<RecyclerView>(R.id.rv)
        // Only laid-out rows are read, and rows without tv_message are skipped by mapNotNull.
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_message)?.text?.toString() }
    }

    /**
     * True once any PlayCore log line mentions requestInAppReview.
     */
    private fun reviewAsked() = ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg }
}

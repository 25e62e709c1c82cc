/*
 * Tests three TaggedHolder roles under Robolectric, reading ShadowLog to see what gets logged. One
 * is a message handler that decodes a UTF-8 buffer, calls a listener and sends back its encoded
 * answer, or null when the listener throws. Another is a settings reply that drains config entries
 * from a queue. The last is a keyboard request handler that answers with the pressed keys. The
 * fields give every test a channel named greeting and a list that collects the sent buffers in
 * order.
 */
package app.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.q0_2;

import channels.ChannelCodec;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import keyboard.KeyResponder;
import keyboard.KeyStateTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import results.CallResult;

import settings.ConfigEntry;

import support.MessageChannel;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    private final MessageChannel channel = new MessageChannel("greeting", new ChannelCodec());
    /**
     * sent::add serves as the PendingReply, so every reply buffer, null included, lands here in
     * arrival order.
     */
    private final List<ByteBuffer> sent = new ArrayList<>();

    /**
     * ByteBuffer equality compares remaining bytes, so a fresh buffer from here equals a sent one
     * with the same text.
     */
    private static ByteBuffer utf8(String text) {
        return ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void messageIsAnsweredThroughTheReplyAndAFailureWithNull() {
        // wörld holds a two-byte UTF-8 character, so a wrong charset on either side would change
        // the expected answer.
        new TaggedHolder(channel, (message, reply) -> reply.sendValue("bonjour " + message)).handleBinaryMessage(utf8("wörld"), sent::add);
        // This listener never calls sendValue, so the null in sent has to come from the handler
        // itself.
        new TaggedHolder(channel, (message, reply) -> {
            throw new IllegalStateException("broken");
        }).handleBinaryMessage(utf8("hi"), sent::add);
        assertEquals(Arrays.asList(utf8("bonjour wörld"), null), sent);
        // The log tag is BasicMessageChannel# followed by the channel's name, and the entry keeps
        // the listener's exception.
        assertEquals("broken", ShadowLog.getLogsForTag("BasicMessageChannel#greeting").get(0).throwable.getMessage());
    }

    @Test
    public void settingsQueueLogsWhenItBecomesEmpty() {
        q0_2 owner = new q0_2();
        // first keeps generation 0, the int default, so the log message is what shows which entry
        // emptied the queue.
        ConfigEntry first = new ConfigEntry();
        ConfigEntry last = new ConfigEntry();
        last.generation = 2;
        owner.d = new ConcurrentLinkedQueue<>(List.of(first, last));
        // The reply for first logs nothing, while the reply for last leaves the queue empty and
        // logs generation 2.
        new TaggedHolder(owner, first, 22).sendValue(null);
        assertTrue(ShadowLog.getLogsForTag("SettingsChannel").isEmpty());
        new TaggedHolder(owner, last, 22).sendValue(null);
        assertTrue(((ConcurrentLinkedQueue) owner.d).isEmpty());
        assertEquals("The queue becomes empty after removing config generation 2", ShadowLog.getLogsForTag("SettingsChannel").get(0).msg);
    }

    @Test
    public void keyboardStateIsAReadOnlyViewOfThePressedKeys() {
        List<Object> answers = new ArrayList<>();
        // Records what each answer carries: the value, the error code, or the method's name.
        CallResult result = (CallResult) Proxy.newProxyInstance(CallResult.class.getClassLoader(), new Class<?>[] {CallResult.class},
                (proxy, method, args) -> answers.add(args == null ? method.getName() : args[0]));
        KeyStateTracker tracker = new KeyStateTracker();
        q0_2 keyboardManager = new q0_2();
        // The tracker is the one responder, so its pressedKeys map is what getKeyboardState
        // reports.
        keyboardManager.d = new KeyResponder[] {tracker};
        q0_2 keyboardChannel = new q0_2();
        keyboardChannel.e = keyboardManager;
        new TaggedHolder(keyboardChannel).handleKeyboardRequest(new TaggedHolder("getKeyboardState", 0, null), result);
        // The put happens after the answer was sent, yet the answer shows it, so the answer is a
        // live view rather than a copy.
        tracker.pressedKeys.put(4L, 97L);
        Map<?, ?> state = (Map<?, ?>) answers.get(0);
        assertEquals(Map.of(4L, 97L), state);
        assertThrows(UnsupportedOperationException.class, state::clear);
        // setKeyboardState is answered with notImplemented, and a holder on a fresh q0_2 answers
        // getKeyboardState with an empty map.
        new TaggedHolder(keyboardChannel).handleKeyboardRequest(new TaggedHolder("setKeyboardState", 0, null), result);
        new TaggedHolder(new q0_2()).handleKeyboardRequest(new TaggedHolder("getKeyboardState", 0, null), result);
        // Three answers in call order: the live view, the notImplemented method name, and the
        // empty map.
        assertEquals(List.of(state, "notImplemented", Map.of()), answers);
    }
}

/*
 * Signs in as anna, opens the message list from the Info tab and checks which person-sent messages
 * it shows and in what order. Opening one message shows its sender, title and body, and the server
 * changes that message from SENT to READ. A message that was never opened stays SENT.
 */
package com.calbeno.myday.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calbeno.myday.AppScenario;
import com.calbeno.myday.main.MainActivity;
import com.calbeno.myday.main.model.TabSection;
import com.calbeno.myday.message.view.MessageActivity;

import org.junit.Test;

/** Read my messages. */
public class MessagesTest extends AppScenario {

    @Test
    public void messagesListAndReadingOne() {
        MainActivity main = signInAsAnna();
        dismissTooltips();
        // Switches tab through the activity rather than by tapping the tab.
        main.onSelectTabSafely(TabSection.INFORMATION);
        host.pass(500);
        dismissTooltips();
        host.click("rlMessagesWrapper");
        host.awaitActivity(MessageActivity.class, 5000);

        // the list: the person-sent messages still in force, newest first
        host.await(() -> host.texts(host.current()).contains("Holiday requests"), 10000);
        String shown = host.texts(host.current());
        // The regex requires the three titles in this order, newest first.
        assertTrue(shown, shown.matches(".*Team meeting moved.*New coffee machine.*Holiday requests.*"));
        // Neither message is listed, though both belong to anna on the server.
        assertFalse(shown, shown.contains("Service level alert"));
        assertFalse(shown, shown.contains("Fire drill today"));
        int holidayRequests = server.messageId(1001, "Holiday requests");
        assertEquals("SENT", server.messageStatus(holidayRequests));

        // opening one shows it and marks it read on the server
        host.clickText("Holiday requests");
        // Polls the server, since the read mark is sent asynchronously after opening.
        host.await(() -> "READ".equals(server.messageStatus(holidayRequests)), 10000);
        shown = host.texts(host.current());
        assertTrue(shown, shown.contains("From | Omar Reyes | Holiday requests"));
        assertTrue(shown, shown.contains("Please send your summer holiday requests before the end of the month."));
        // the first message, never on screen, stays unread
        host.pass(1000);
        assertEquals("SENT", server.messageStatus(server.messageId(1001, "Team meeting moved")));
    }
}

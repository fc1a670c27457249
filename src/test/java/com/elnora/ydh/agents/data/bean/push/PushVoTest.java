/*
 * routes parses a push with ValueUtils.fromJson, then reflects over PushVo's declared methods. It
 * calls every method whose name starts with is and collects the names that return true. Each
 * expected set therefore lists all routes, and any extra route that fires makes the sets differ.
 */
package com.elnora.ydh.agents.data.bean.push;

import com.elnora.ydh.agents.utils.simple.ValueUtils;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PushVoTest {

    /** The names of PushVo's routing answers that are true for the push. */
    private static Set<String> routes(String pushJson) throws Exception {
        PushVo push = ValueUtils.fromJson(pushJson, PushVo.class);
        Set<String> routes = new HashSet<>();
        for (Method method : PushVo.class.getDeclaredMethods()) {
            // Assumes every declared is method takes no arguments and returns a boolean; one that
            // does not would make invoke or the cast throw.
            if (method.getName().startsWith("is") && (Boolean) method.invoke(push)) {
                routes.add(method.getName());
            }
        }
        return routes;
    }

    @Test
    public void customContentTellsWhereAPushLeads() throws Exception {
        // custom_content is itself a JSON string inside the push JSON, hence the double escaping.
        // accountType 2 reads as agent here, and 1 in the next case does not.
        assertEquals(new HashSet<>(Arrays.asList("isAgent", "isToOrderDetail")),
                routes("{\"custom_content\":\"{\\\"accountType\\\":2,\\\"jtype\\\":" + PushCustomContentVo.TO_ORDER_DETAIL + "}\"}"));
        assertEquals(new HashSet<>(Arrays.asList("isCorpToFundsAccount")),
                routes("{\"custom_content\":\"{\\\"accountType\\\":1,\\\"jtype\\\":" + PushCustomContentVo.CORP_TO_FUNDS_ACCOUNT + "}\"}"));
        // Empty, unparsable and null input must all give no routes rather than throwing, which
        // relies on fromJson falling back to an empty instance.
        assertTrue(routes("{\"custom_content\":\"\"}").isEmpty());
        assertTrue(routes("{\"custom_content\":\"not json\"}").isEmpty());
        assertTrue(routes(null).isEmpty());
    }

    @Test
    public void codesMatchOnlyTheirOwnTypeAndNeverNull() {
        assertTrue(AccountType.isAgent(AccountType.AGENT));
        assertFalse(AccountType.isCorp(AccountType.AGENT));
        assertFalse(AccountType.isAgent(null));
        assertFalse(AccountType.isCorp(null));
        // Code 5 counts as a corporate feedback reply and not as a retailer feedback.
        assertTrue(MessageType.isMessageCorpFeedbackReply(5));
        assertFalse(MessageType.isMessageRetailerFeedback(5));
        assertFalse(MessageType.isMessageOrderMessage(null));
        assertFalse(MessageType.isMessagePaymentMessage(null));
    }
}

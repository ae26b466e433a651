package org.drools.core.util;

import java.util.Map;

import static java.util.stream.Collectors.joining;

public final class MessageUtils {

    private MessageUtils() {
    }

    /**
     * Names the constraint and every rule that uses it, each with its file: the rule name map holds
     * rule name to file name.
     */
    public static String formatConstraintErrorMessage(String expression, Map<String, String> ruleNameMap) {
        // Entries join in the map's iteration order, e.g. Rule "a" in a.drl, Rule "b" in b.drl; an
        // empty map gives "in []".
        String rules = ruleNameMap.entrySet().stream()
                .map(rule -> "Rule \"" + rule.getKey() + "\" in " + rule.getValue())
                .collect(joining(", "));
        return "Error evaluating constraint '" + expression + "' in [" + rules + "]";
    }
}

package org.drools.mvel;

import java.util.Map;

/**
 * The part of an MVEL constraint that {@link ConstraintEvaluationException} reads: the context in which a
 * constraint failed, naming the rules (and their files) that use it.
 */
public class MVELConstraint {

    public static class EvaluationContext {

        private final Map<String, String> ruleNameMap;

        public EvaluationContext(Map<String, String> ruleNameMap) {
            // The map is stored as given, not copied, so later changes to it show through
            // getRuleNameMap.
            this.ruleNameMap = ruleNameMap;
        }

        public Map<String, String> getRuleNameMap() {
            return ruleNameMap;
        }
    }
}

/*
 * Unchecked exception for a failed constraint evaluation. MessageUtils builds its message from the
 * expression and the context's rule-name map, and the original cause is kept.
 */
package org.drools.mvel;

import org.drools.core.util.MessageUtils;

public class ConstraintEvaluationException extends RuntimeException {
    private static final long serialVersionUID = -3413225194510143529L;

    public ConstraintEvaluationException(String expression, MVELConstraint.EvaluationContext evaluationContext, Throwable cause) {
        super(MessageUtils.formatConstraintErrorMessage(expression, evaluationContext.getRuleNameMap()), cause);
    }
}

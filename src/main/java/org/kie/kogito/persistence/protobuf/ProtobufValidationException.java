/*
 * Checked exception for a proto file that fails to parse or lacks the required options.
 */
package org.kie.kogito.persistence.protobuf;

public class ProtobufValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProtobufValidationException(String message) {
        super(message);
    }

    public ProtobufValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}

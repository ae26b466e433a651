/*
 * Lists process instance states; fromStatus picks one by declaration index.
 */
package org.kie.kogito.index.model;

public enum ProcessInstanceState {
    PENDING,
    ACTIVE,
    COMPLETED,
    ABORTED,
    SUSPENDED,
    ERROR;

    /**
     * Index 3 gives ABORTED; a null id fails on unboxing and anything outside 0 to 5 throws an
     * array index error, so reordering the constants changes every stored meaning.
     */
    public static ProcessInstanceState fromStatus(Integer id) {
        return values()[id];
    }
}

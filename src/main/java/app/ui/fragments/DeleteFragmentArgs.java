/*
 * Holds the name and id of a saved list, the two values the delete click handler uses. Equality
 * and hash come from both strings, and null counts as a valid value for either one.
 */
package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFragmentArgs {

    public final String receivedListName;
    public final String receivedListId;
    public static final DeleteFragmentArgs.Companion Companion = new DeleteFragmentArgs.Companion();

    public String toString() {
        return "DeleteFragmentArgs(getRecievedListName=" + this.receivedListName + ", getRecievedListId=" + this.receivedListId + ')';
    }

    public DeleteFragmentArgs(String receivedListName, String receivedListId) {

        this.receivedListName = receivedListName;
        this.receivedListId = receivedListId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DeleteFragmentArgs)) {
            return false;
        } else {
            DeleteFragmentArgs other = (DeleteFragmentArgs) o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
            // field is compared null-safely.
            if (!Intrinsics.areEqual(this.receivedListName, other.receivedListName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.receivedListId, other.receivedListId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // A null field hashes as 0, so (null, null) gives 0. A name hash h and an id hash k give
        // h*31 + k, and int overflow wraps.
        int result = (this.receivedListName == null ? 0 : this.receivedListName.hashCode()) * 31;
        return result + (this.receivedListId != null ? this.receivedListId.hashCode() : 0);
    }

    public static final class Companion {
    }

}

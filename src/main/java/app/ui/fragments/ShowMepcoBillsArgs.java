/*
 * Holds a url and a customer id. Equality compares both fields null-safely, the hash multiplies by
 * 31, and the static Companion has no members.
 */
package app.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMepcoBillsArgs {

    public final String url;
    public final String customerId;
    public static final ShowMepcoBillsArgs.Companion Companion = new ShowMepcoBillsArgs.Companion();

    public String toString() {
        return "ShowMepcoBillsArgs(url=" + this.url + ", customerID=" + this.customerId + ')';
    }

    public ShowMepcoBillsArgs(String url, String customerId) {
        super();
        this.url = url;
        this.customerId = customerId;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ShowMepcoBillsArgs)) {
            return false;
        } else {
            ShowMepcoBillsArgs other = (ShowMepcoBillsArgs) o;
            // The url is compared first, and customerId is checked only when the urls match.
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customerId, other.customerId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // With a null url and an id hash k, the result is 0*31 + k = k.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        return result + (this.customerId != null ? this.customerId.hashCode() : 0);
    }

    public static final class Companion {
    }

}

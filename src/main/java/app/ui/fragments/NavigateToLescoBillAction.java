/*
 * Navigation action that carries a fixed bill page URL and a customer id given by the caller.
 * getArguments packs both values into a Bundle, and getActionId names the navigation action to
 * follow. Equality and hash use both fields, null-safely.
 */
package app.ui.fragments;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class NavigateToLescoBillAction implements NavDirections {
    public final String url;
    public final String customerId;

    public String toString() {
        return "ActionGetReferenceNumber3ToShowLescoBill(url=" + this.url + ", customerID=" + this.customerId + ')';
    }

    public NavigateToLescoBillAction(String customerId) {
        super();
        // url is always the same constant, so two instances differ only by customerId.
        this.url = "https://bill.pitc.com.pk/pescobill/";
        this.customerId = customerId;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach this
        // action.
        Bundle bundle = new Bundle();
        bundle.putString("url", this.url);
        // The key is customerID with a capital ID, which differs from the field name.
        bundle.putString("customerID", this.customerId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return digital.finger.apps.pk.pescobill.R.id.action_getReferenceNumber3_to_showLescoBill;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToLescoBillAction)) {
            return false;
        } else {
            NavigateToLescoBillAction other = (NavigateToLescoBillAction) o;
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
        // A null url hashes as 0. A url hash u and an id hash k give u*31 + k, with int overflow
        // wrapping.
        int result = (this.url == null ? 0 : this.url.hashCode()) * 31;
        return result + (this.customerId != null ? this.customerId.hashCode() : 0);
    }
}

/*
 * Fills the profile header from each emitted UserTenantDto. The name goes into txtTitle3, and the
 * photo is loaded with Glide into imgEmpty, using a default profile drawable as placeholder.
 */
package app.assignment.fragment;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.lanlevia.app.R;
import com.lanlevia.app.model.UserTenantDto;

import java.util.Objects;

import app.databinding.MediaLibraryBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfoObserver implements Observer {
    public final ProfileFragment fragment;

    public ProfileInfoObserver(final ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final ProfileFragment fragment = this.fragment;
        final UserTenantDto userTenant = (UserTenantDto) value;

        final MediaLibraryBaseBinding binding = fragment.bindingView;
        if (binding != null) {
            // The name is set only while bindingView exists.
            final TextView nameText = binding.txtTitle3;
            if(nameText != null) {nameText.setText(userTenant.getName());}
        }

        // Resolve the image request manager for this fragment
        final RequestManager requestManager = Glide.with(fragment);
        final String photoUrl = userTenant.getPhotoUrl();
        // A null photo URL is replaced by an empty string before loading, and a non-empty one is
        // read again from the DTO; the placeholder drawable shows while the request is pending.
        final RequestBuilder request = requestManager.load(photoUrl != null && !Intrinsics.areEqual(photoUrl, "") ? userTenant.getPhotoUrl() : "").placeholder(R.drawable.ic_default_profile);
        final MediaLibraryBaseBinding binding2 = fragment.bindingView;
        // Unlike the name step, this throws NullPointerException when bindingView is null.
        Intrinsics.checkNotNull(binding2);
        request.into(binding2.imgEmpty);
    }
}

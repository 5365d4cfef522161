package app.assignment.fragment;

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

/**
 * Observer for a UserTenantDto. It fills the name text and requests the profile photo into
 * imgEmpty.
 */
public final class ProfileInfoObserver implements Observer {
    public final MyProfileFragment fragment;

    public ProfileInfoObserver(final MyProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final MyProfileFragment fragment = this.fragment;
        final UserTenantDto userTenant = (UserTenantDto) value;

        final MediaLibraryBaseBinding binding = fragment.binding13;
        if (binding != null) {
            final TextView nameText = binding.nameText;
            if(nameText != null) {nameText.setText(userTenant.getName());}
        }

        // Resolve the image request manager for this fragment
        final c.e.a.m.p_2 retriever = c.e.a.b.c(fragment.r());
        // Throws with this message when r() returns null.
        Objects.requireNonNull(fragment.r(),
                "You cannot start a load on a fragment before it is attached or after it is destroyed");
        c.e.a.h requestManager;
        if (c.e.a.r.j.h()) {
            requestManager = retriever.b(fragment.r().getApplicationContext());
        } else {
            if (fragment.l() != null) {
                retriever.w.a(fragment.l());
            }
            final FragmentManager manager = fragment.q();
            final Context context = fragment.r();
            View view;
            boolean visible;
            // visible is true only when P() holds, field P is false, and view W is attached to a
            // window and VISIBLE.
            if (fragment.P() && !fragment.P && (view = fragment.W) != null && view.getWindowToken() != null
                    && fragment.W.getVisibility() == 0) {
                visible = true;
            } else {
                visible = false;
            }
            requestManager = retriever.g(context, manager, fragment, visible);
        }
        final String photoUrl = userTenant.getPhotoUrl();
        // A null photo URL and an empty one both become an empty string. ic_default_profile is
        // passed along with the request.
        final c.e.a.g request = (c.e.a.g) c.c.b.a.a.d0(requestManager.f(photoUrl != null && !Intrinsics.areEqual(photoUrl, "") ? userTenant.getPhotoUrl() : ""), R.drawable.ic_default_profile);
        final MediaLibraryBaseBinding binding2 = fragment.binding13;
        // Unlike the name step, a null binding here throws instead of skipping.
        Intrinsics.checkNotNull(binding2);
        request.A(binding2.imgEmpty);
    }
}

/*
 * Inflates a placeholder layout and, as soon as its view is created, replaces whatever sits in the
 * activity's content_frame with a new AlbumFragment.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import reverse.video.movie.reversevideo.reversevideogo.ui.albumlist.AlbumFragment;
import reverse.video.movie.reversevideo.reversevideogo.ui.base.BaseFragment;

public class DummyFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dummy, container, false);
        FragmentTransaction mTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        mTransaction.replace(R.id.content_frame, new AlbumFragment());
        // commit() only schedules the transaction, so the dummy layout is returned and shown until
        // the fragment manager runs it.
        mTransaction.commit();
        return view;
    }
}

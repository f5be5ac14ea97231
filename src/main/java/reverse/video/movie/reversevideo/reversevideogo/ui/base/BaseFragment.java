/*
 * Gives fragments the application-wide component by casting the activity's Application to
 * ViMaxApplication, so it needs an attached activity.
 */
package reverse.video.movie.reversevideo.reversevideogo.ui.base;

import android.support.v4.app.Fragment;

import reverse.video.movie.reversevideo.reversevideogo.ViMaxApplication;
import reverse.video.movie.reversevideo.reversevideogo.di.application.ApplicationComponent;

public class BaseFragment extends Fragment {

    protected ApplicationComponent getApplicationComponent() {
        return ((ViMaxApplication) getActivity().getApplication()).getComponent();
    }
}

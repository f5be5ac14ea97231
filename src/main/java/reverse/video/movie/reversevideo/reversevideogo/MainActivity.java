/*
 * Hosts the app's screens in content_frame, putting one fragment there on first creation, and
 * sends two options-menu items to other activities. Back at the root of the fragment stack goes
 * through a rating check before the activity may close.
 */
package reverse.video.movie.reversevideo.reversevideogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Launcher: shows the albums in content_frame and opens My Creation and More Apps from its menu.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only on first creation: after a configuration change the fragment manager restores the
        // fragment already in content_frame, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new DummyFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.my_creation) {
            startActivity(new Intent(this, MyCreationActivity.class));
            return true;
        } else if (item.getItemId() == R.id.more_apps) {
            startActivity(new Intent(this, MarketActivity.class));
            return true;
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * On the album list, Back asks for a rating until the user has rated.
     */
    @Override
    public void onBackPressed() {
        // A back-stack count of 0 means only the root fragment is showing; a pushed fragment, such
        // as an album's video list, is popped by super.onBackPressed instead of the dialog
        // showing.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0 && !"true".equals(new SFun(this).getVar("ratedialog"))) {
            AppRaterNew.showRateDialog(this);
        } else {
            super.onBackPressed();
        }
    }
}

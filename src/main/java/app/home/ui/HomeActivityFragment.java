/*
 * Base fragment that gives subclasses their host cast to HomeActivity; the cast throws if the host
 * is another activity.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;

import com.drasavik.HomeActivity;

public class HomeActivityFragment extends Fragment {

  public HomeActivityFragment() {
  }

  public HomeActivity getHomeActivity() {
    return (HomeActivity) getActivity();
  }
}

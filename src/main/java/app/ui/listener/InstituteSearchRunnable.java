/*
 * Runs a deferred institute search for the forgot-password screen from the text typed so far. Each
 * run clears tokenError and posts the text to emailError on the view model. Then, unless the
 * activity's skip flag is set, it queries the login repository for institutes once the text has at
 * least four characters. Results come back through an InstituteListCallback bound to that same
 * view model.
 */
package app.ui.listener;

import com.lanlevia.app.model.repository.ILoginRepository;
import com.lanlevia.app.view.activity.ForgetPasswordActivity;

import app.viewmodel.InstituteListCallback;
import app.viewmodel.TenantLoginViewModel;

public final class InstituteSearchRunnable implements Runnable {
  public final CharSequence text;
  public final ForgetPasswordActivity activity;
  
  public InstituteSearchRunnable(CharSequence text, ForgetPasswordActivity activity) {
    this.text = text;
    this.activity = activity;
  }
  
  @Override
  public final void run() {
    CharSequence text = this.text;
    ForgetPasswordActivity activity = this.activity;
    {
      // Null text does nothing at all, not even clearing the skip flag.
      if (text != null) {
        TenantLoginViewModel tenantLoginViewModel = activity.viewModel;
        if (tenantLoginViewModel != null) {
          String searchText = text.toString();
          tenantLoginViewModel.tokenError.postValue("");
          tenantLoginViewModel.emailError.postValue(searchText);
        }
        
        // a set flag suppresses a single search and is cleared afterwards
        if (!activity.skipNextSearch) {
          // Example: "abc" is posted to emailError but starts no search; "abcd" starts one.
          if (text.length() >= 4) {
            TenantLoginViewModel tenantLoginViewModel1 =
                activity.viewModel;
            if (tenantLoginViewModel1 != null) {
              String searchText = text.toString();
              ILoginRepository iLoginRepository = tenantLoginViewModel1.loginRepository;
              if (iLoginRepository != null) {
                iLoginRepository.getInstitutes(new InstituteListCallback(tenantLoginViewModel1),
                    searchText);
              }
            }
          }
        } else {
          activity.skipNextSearch = false;
        }
      }
    }
  }
}

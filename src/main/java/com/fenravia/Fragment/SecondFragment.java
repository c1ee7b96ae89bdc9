/*
 * Second signup step, where the user picks a role; each choice is saved with the signup details
 * already held in SessionManager, and RegisterActivity is then told to show step 2, while the back
 * button returns to step 0. Buyer, seller, the second renter button and owner save fixed role
 * codes directly; the first renter button only reveals a hidden panel, and the other-options text
 * opens SelectOthersOption and saves role "3" with its returned text. Init looks up the views and
 * makes this fragment the click listener of all seven of them; it runs from onCreateView and again
 * on each resume while the fragment is marked visible.
 */
package com.fenravia.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.fenravia.Model.SignUpDetails;
import com.fenravia.R;
import com.fenravia.RegisterActivity;
import com.fenravia.SelectOthersOption;
import com.fenravia.Utils.SessionManager;
import com.fenravia.customfonts.MyButton;
import com.fenravia.customfonts.MyTextView;

public class SecondFragment extends Fragment implements View.OnClickListener {

    View view;
    SessionManager sm;
    MyButton btn_back_signup1,btn_i_am_a_buyer,btn_i_am_a_seller,btn_i_am_a_renter, btn_i_am_a_renter2,btn_i_am_a_owner;
    MyTextView other_options;
    /**
     * Request code for SelectOthersOption, checked again in onActivityResult.
     */
    int OTHER_OPTION = 1;
    LinearLayout ll_rntl_mgmt;

    public SecondFragment() {
    }

    private boolean isViewShown = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Init runs again only while the fragment is marked visible; it looks up the same views
        // and sets the same listeners, so repeating it just replaces them, but it also hides the
        // rental panel again.
        if (!getUserVisibleHint()) {
            return;
        }else {

        }
        System.out.println("****  " + isViewShown);
        Init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view= inflater.inflate(R.layout.signup_layout2, container, false);
        // Resizes the window for the soft keyboard so the layout shrinks instead of being covered
        // by it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Init();

        return view;
    }

    private void Init(){

        sm = new SessionManager(getActivity());

        btn_i_am_a_buyer = (MyButton)view.findViewById(R.id.btn_i_am_a_buyer);
        btn_i_am_a_seller = (MyButton)view.findViewById(R.id.btn_i_am_a_seller);
        btn_i_am_a_renter = (MyButton)view.findViewById(R.id.btn_i_am_a_renter);
        btn_i_am_a_renter2 = (MyButton)view.findViewById(R.id.btn_i_am_a_renter2);
        btn_i_am_a_owner = (MyButton)view.findViewById(R.id.btn_i_am_a_owner);
        ll_rntl_mgmt = (LinearLayout)view.findViewById(R.id.ll_rntl_mgmt);
        btn_back_signup1 = (MyButton)view.findViewById(R.id.btn_back_signup1);
        other_options = (MyTextView)view.findViewById(R.id.other_options);
        // The rental panel starts hidden on every Init and only appears after the first renter
        // button is tapped.
        ll_rntl_mgmt.setVisibility(View.GONE);

        btn_back_signup1.setOnClickListener(this);
        btn_i_am_a_buyer.setOnClickListener(this);
        btn_i_am_a_seller.setOnClickListener(this);
        btn_i_am_a_renter.setOnClickListener(this);
        btn_i_am_a_renter2.setOnClickListener(this);
        btn_i_am_a_owner.setOnClickListener(this);
        other_options.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // Views are matched by comparing ids; back asks RegisterActivity for step 0.
        if (view.getId() == btn_back_signup1.getId()){
            ((RegisterActivity)getActivity()).UpdateFragment(0);
        }else if (view.getId() == btn_i_am_a_buyer.getId()){
            SaveRoleAndContinue("1","" );

        }else if (view.getId() == btn_i_am_a_seller.getId()){
            SaveRoleAndContinue("2","" );

        }else if (view.getId() == other_options.getId()){
            Intent intent = new Intent(getActivity(), SelectOthersOption.class);
            startActivityForResult(intent,OTHER_OPTION);

        }else if (view.getId() == btn_i_am_a_renter2.getId()){
            SaveRoleAndContinue("24","");

        }else if (view.getId() == btn_i_am_a_owner.getId()){
            SaveRoleAndContinue("25","");

        }else if (view.getId() == btn_i_am_a_renter.getId()){
            ll_rntl_mgmt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the options screen saves role "3", with its "result" extra as the
        // other-role text.
        if (requestCode == OTHER_OPTION && resultCode == Activity.RESULT_OK){
            SaveRoleAndContinue("3",data.getStringExtra("result"));
        }

    }

    public void SaveRoleAndContinue(String role, String othersRole){
        // A fresh SignUpDetails copies each stored field from SessionManager and changes only the
        // role and other role, so input from earlier steps is kept; othersRole is empty for every
        // role except "3".
        SignUpDetails signUpDetails = new SignUpDetails();
        signUpDetails.setName(sm.signUpDetails().getName());
        signUpDetails.setEmail(sm.signUpDetails().getEmail());
        signUpDetails.setLogintype(sm.signUpDetails().getLogintype());
        signUpDetails.setPassword(sm.signUpDetails().getPassword());
        signUpDetails.setRole(role);
        signUpDetails.setOthers_role(othersRole);
        signUpDetails.setRef_id(sm.signUpDetails().getRef_id());
        signUpDetails.setChat_user_id(sm.signUpDetails().getChat_user_id());
        sm.SetUserSignUpDetails(signUpDetails);
        ((RegisterActivity)getActivity()).UpdateFragment(2);
    }

}

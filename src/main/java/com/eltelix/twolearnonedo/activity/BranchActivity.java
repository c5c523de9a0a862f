/*
 * Shows a BranchFragment in R.id.frame under the inherited title bar, which gets a back button and
 * no right-hand button.
 */
package com.eltelix.twolearnonedo.activity;

import android.os.Bundle;

import com.eltelix.twolearnonedo.R;
import com.eltelix.twolearnonedo.fragment.BranchFragment;

public class BranchActivity extends BaseFragmentActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_branch);
		// Must follow setContentView so the titlebar ViewStub exists.
		initView();
	}

	@Override
	public void initView() {
		super.initView();
		setTitleBar("我的支部", true, -1);
		getSupportFragmentManager().beginTransaction().add(R.id.frame, new BranchFragment()).commit();
	}
}

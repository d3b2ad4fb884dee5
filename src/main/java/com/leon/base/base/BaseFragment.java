package com.leon.base.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base page: inflates getViewId once, then runs initDialogs and initViews. A pager that drops the
 * view gets the same view back, so the hooks (and their EventBus registration) run only once.
 */
public class BaseFragment extends Fragment {

    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(getViewId(), container, false);
            initDialogs();
            initViews();
        }
        return view;
    }

    protected int getViewId() {
        return 0;
    }

    protected void initViews() {

    }

    protected void initDialogs() {

    }

    protected View getFragmentView() {
        return view;
    }

    protected void startActivity(Class cls) {
        startActivity(new Intent(getContext(), cls));
    }
}

/*
 * Hosts the rate flow inside one container view. Its child fragment manager swaps screens in that
 * container, beginning with RateStartFragment as soon as its view exists.
 */
package com.selvenor.ratemodule;

import rate.RateStartFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class RateFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_rate, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs on every view creation, so a recreated view restarts the flow at the start screen.
        RateStartFragment firstFragment = new RateStartFragment();
        replaceFragment(firstFragment);
    }

    /**
     * Child fragments use this fragment's manager, so they live and die with this fragment and
     * fill its container.
     */
    public final void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replacing, rather than adding, keeps only one step of the flow in the container at a
        // time.
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
    }
}

package com.veldedor.joy.databinding;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldedor.joy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void implMapsViewsByIdAndBindingTag() {
        View root = inflater.inflate(R.layout.account_delete_flow, null);
        AccountDeleteFlowBinding binding = new AccountDeleteFlowBindingImpl(null, root);
        assertSame(binding.tvDelete, root.findViewById(R.id.tv_delete));
        assertSame(((ViewGroup) root).getChildAt(0), binding.llBalance.getParent());
        assertNull(root.findViewWithTag("binding_1"));
        assertSame(binding, DataBindingUtil.bind(root));
    }

    @Test
    public void bindGivesNullForViewWithoutBindingTag() {
        assertNull(DataBindingUtil.bind(inflater.inflate(R.layout.custom_toast_layout, null)));
        assertNull(DataBindingUtil.bind(new View(inflater.getContext())));
    }
}

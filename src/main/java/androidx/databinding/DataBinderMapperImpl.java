package androidx.databinding;

import android.view.View;

import com.dratazo.fast.cleanner.databinding.FragmentMainTestingBindingImpl;
import com.dratazo.fast.cleanner.databinding.FragmentMeBindingImpl;
import com.dratazo.fast.cleanner.databinding.FragmentTestIngBindingImpl;
import com.dratazo.fast.cleanner.databinding.MainYouhuaFragmentBindingImpl;
import com.dratazo.fast.cleanner.databinding.ViewWeatherBindingImpl;

/**
 * The app's binder mapper, written in the form the data-binding compiler would generate. Each
 * bound layout's root carries the tag {@code layout/<name>_0}; that tag selects the binding class.
 * A layout added to data binding needs a case here too, or binding its root fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, String tag) {
        // The tag is matched whole, "_0" suffix included, so a bare layout name matches no case.
        switch (tag) {
            case "layout/main_youhua_fragment_0":
                return new MainYouhuaFragmentBindingImpl(component, view);
            case "layout/view_weather_0":
                return new ViewWeatherBindingImpl(component, view);
            case "layout/fragment_main_testing_0":
                return new FragmentMainTestingBindingImpl(component, view);
            case "layout/fragment_me_0":
                return new FragmentMeBindingImpl(component, view);
            case "layout/fragment_test_ing_0":
                return new FragmentTestIngBindingImpl(component, view);
            default:
                // Any tag not listed gives null instead of a binding.
                return null;
        }
    }
}

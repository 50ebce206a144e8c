package com.dratazo.fast.cleanner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratazo.fast.cleanner.R;
import com.dratazo.fast.cleanner.bean.CountEntity;

/**
 * 垃圾扫描顶部
 * Header of the garbage scanning screen: the size found so far with its unit, and a status line.
 */
public class GarbageScanTopAnimView extends RelativeLayout {

    TextView mTextCount;
    TextView mTextUnit;
    TextView mTextScaning;

    public GarbageScanTopAnimView(Context context) {
        super(context);
        initView(context);
    }

    public GarbageScanTopAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        // The layout is attached to this view, so its views become children found from it.
        View mView = LayoutInflater.from(context).inflate(R.layout.view_garbage_scan_top, this, true);
        mTextCount = mView.findViewById(R.id.text_count);
        mTextUnit = mView.findViewById(R.id.text_unit);
        mTextScaning = mView.findViewById(R.id.text_scaning);
    }

    /**
     * Shows the size and unit of the entity; a null entity is ignored.
     */
    public void setCount(CountEntity countEntity) {
        if (countEntity == null) {
            return;
        }
        // The texts are shown as given, in the form formatShortFileSize builds, for example "1.5"
        // and "GB".
        mTextCount.setText(countEntity.getTotalSize());
        mTextUnit.setText(countEntity.getUnit());
    }

    public void setScanText(String text) {
        // A null text shows as empty.
        mTextScaning.setText(text);
    }
}

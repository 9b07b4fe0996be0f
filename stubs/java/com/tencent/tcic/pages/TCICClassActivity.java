// Stand-in for the Tencent classroom (TCIC) SDK, which no registry serves.
package com.tencent.tcic.pages;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.TCICConstants;

/**
 * Classroom page: shows the class it was handed instead of the SDK's live classroom.
 */
public class TCICClassActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TCICClassConfig config = getIntent().getParcelableExtra(TCICConstants.KEY_INIT_CONFIG);

        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(18);
        if (config == null) {
            textView.setText("没有课堂信息");
        } else {
            textView.setText("云课堂\n学校：" + config.getSchoolId()
                    + "\n班级：" + config.getClassId()
                    + "\n用户：" + config.getUserId());
        }
        setContentView(textView);
    }
}

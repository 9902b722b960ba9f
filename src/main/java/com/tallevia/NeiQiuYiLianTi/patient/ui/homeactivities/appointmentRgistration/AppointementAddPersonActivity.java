/*
 * Collects a person's name, sex, phone, ID card number and birth date, checks them, and returns
 * them to the calling screen as an activity result. initView installs two listeners. One checks
 * the ID number once it reaches 18 characters and fills in the birth date from it. The other
 * records the chosen sex label. Submit checks the fields in a fixed order and stops at the first
 * problem. Only when every check passes does it add the values to the launching intent, set
 * RESULT_OK and finish.
 */
package com.tallevia.NeiQiuYiLianTi.patient.ui.homeactivities.appointmentRgistration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tallevia.NeiQiuYiLianTi.R;
import com.tallevia.NeiQiuYiLianTi.patient.application.BaseActivity;
import com.tallevia.NeiQiuYiLianTi.patient.utils.BirthdayUtil;
import com.tallevia.NeiQiuYiLianTi.patient.utils.IDCardNumberCheckUtils;
import com.tallevia.NeiQiuYiLianTi.patient.utils.KeyboardUtils;

/**
 *@decs:   绑定用户界面
 */
public class AppointementAddPersonActivity extends BaseActivity {


    /**
     * 返回
     */
    @BindView(R.id.AddPerson_back)
    TextView AddPersonBack;
    /**
     * 姓名
     */
    @BindView(R.id.textView5)
    TextView textView5;
    /**
     * 输入姓名
     */
    @BindView(R.id.AddPerson_personName)
    EditText AddPersonPersonName;
    /**
     * 男
     */
    @BindView(R.id.sexMan)
    RadioButton sexMan;
    /**
     * 女
     */
    @BindView(R.id.sexWoman)
    RadioButton sexWoman;
    /**
     * 性别
     */
    @BindView(R.id.AddPerson_personSex)
    RadioGroup AddPersonPersonSex;
    /**
     * 手机号
     */
    @BindView(R.id.AddPerson_personPhone)
    EditText AddPersonPersonPhone;
    /**
     * 身份证号
     */
    @BindView(R.id.AddPerson_personCardNum)
    EditText AddPersonPersonCardNum;
    /**
     * 出生日期
     */
    @BindView(R.id.AddPerson_personBirth)
    EditText AddPersonPersonBirth;

    /**
     * 提交
     */
    @BindView(R.id.MedicalAddPerson_submit)
    Button MedicalAddPersonSubmit;

    /**
     * Text of the checked sex radio button, set only by the group's listener; if the user never
     * picks one it stays null, and submit stores that null under personSex.
     */
    private String personSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointement_add_person);
        // Binding must come after setContentView and before initView, because the listeners
        // installed there use the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        AddPersonPersonCardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
                // The check and the birth-date fill run only at exactly 18 characters; input of
                // any other length is left for submit to catch.
                if (s.length() == 18) {

                    if (!idCardNumberCheckUtils.isValidatedAllIdcard(AddPersonPersonCardNum.getText().toString())) {
                        AddPersonPersonCardNum.requestFocus();
                        KeyboardUtils.showSoftInput(AddPersonPersonCardNum);
                        AddPersonPersonCardNum.setSelectAllOnFocus(true);
                        // On a bad number the field keeps focus, the keyboard opens and the text
                        // is selected on focus, so the user can retype it in place; the birth
                        // field is left as it was.
                        AddPersonPersonCardNum.setError("身份证号格式有误!");
                    } else {
                        // For a valid number this overwrites the birth date field with the value
                        // BirthdayUtil derives from the ID, replacing anything the user typed.
                        AddPersonPersonBirth.setText(BirthdayUtil.getBirthdayByIdCard(AddPersonPersonCardNum.getText().toString()));
                    }
                }
            }
        });

        AddPersonPersonSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                RadioButton choise = (RadioButton) findViewById(id);
                personSex = choise.getText().toString();
            }
        });
    }

    @OnClick({R.id.AddPerson_back, R.id.MedicalAddPerson_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.AddPerson_back:
                activityFinish();
                break;
            case R.id.MedicalAddPerson_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Checks run name, then phone, then ID, and only the first empty one gets focus and an
        // error. Name and phone are trimmed, so whitespace-only input counts as empty; the ID is
        // not trimmed here.
        if (TextUtils.isEmpty(AddPersonPersonName.getText().toString().trim())) {
            AddPersonPersonName.requestFocus();
            AddPersonPersonName.setError("请输入用户姓名");
            KeyboardUtils.showSoftInput(AddPersonPersonName);
        } else if (TextUtils.isEmpty(AddPersonPersonPhone.getText().toString().trim())) {
            AddPersonPersonPhone.requestFocus();
            AddPersonPersonPhone.setError("请输入用户手机号");
            KeyboardUtils.showSoftInput(AddPersonPersonPhone);
        } else if (TextUtils.isEmpty(AddPersonPersonCardNum.getText().toString())) {
            AddPersonPersonCardNum.requestFocus();
            AddPersonPersonCardNum.setError("请输入身份证号");
            KeyboardUtils.showSoftInput(AddPersonPersonCardNum);
        } else {
            IDCardNumberCheckUtils idCardNumberCheckUtils = new IDCardNumberCheckUtils();
            // The ID format is checked again because the watcher only checks at 18 characters, so
            // a number of any other length reaches this point unchecked.
            if (!TextUtils.isEmpty(AddPersonPersonCardNum.getText().toString()) && !idCardNumberCheckUtils.isValidatedAllIdcard(AddPersonPersonCardNum.getText().toString())) {

                AddPersonPersonCardNum.requestFocus();
                KeyboardUtils.showSoftInput(AddPersonPersonCardNum);
                AddPersonPersonCardNum.setSelectAllOnFocus(true);
                AddPersonPersonCardNum.setError("身份证号格式有误!");

            } else {
                // Results go into the same intent that started this screen, so any extras the
                // caller passed come back alongside the new keys; this expects that intent to
                // carry extras.
                Intent intent = getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("personName", AddPersonPersonName.getText().toString().trim());
                bundle.putString("personSex", personSex);
                bundle.putString("personPhone", AddPersonPersonPhone.getText().toString().trim());
                bundle.putString("personIdNum", AddPersonPersonCardNum.getText().toString().trim());
                bundle.putString("personBirth", AddPersonPersonBirth.getText().toString().trim());
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                activityFinish();
            }
        }
    }
}

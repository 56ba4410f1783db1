package com.belvoro.yydqbfq.base;

import androidx.appcompat.app.AppCompatActivity;

/** Root of the app's screens; fragments test their host against it before showing a wait dialog. */
public abstract class BaseActivity extends AppCompatActivity {
}

/*
 * Screen that is started with an int type passed as an Intent extra. Before its view exists, it
 * asks Dagger to inject it through an EmenuIntroComponent built from AppComponent and an
 * EmenuIntroModule bound to this activity. The injected EmenuIntroView becomes the screen's
 * content.
 */
package com.zenmetec.emenu.module.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.intro.dagger.DaggerEmenuIntroComponent
import com.zenmetec.emenu.module.intro.dagger.EmenuIntroModule
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroPresenter
import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView

import javax.inject.Inject

class EmenuIntroActivity : BaseActivity<EmenuIntroPresenter>() {

  @Inject lateinit var view: EmenuIntroView

  companion object {
    fun start(context: Context, type: Int) {
      val intent = Intent(context, EmenuIntroActivity::class.java)
      // The type is stored as an int extra under the key "view_type".
      intent.putExtra("view_type", type)
      context.startActivity(intent)
    }
  }

  /**
   * This must finish before setView reads the lateinit view field.
   */
  override fun beforeViewCreated() {
    DaggerEmenuIntroComponent
        .builder()
        .appComponent(ZenmeTecApplication.get(this).appComponent)
        .emenuIntroModule(EmenuIntroModule(this))
        .build()
        .inject(this)
  }

  override fun setView(): View {
    return view
  }

  /**
   * Left empty, so any saved instance state is ignored here.
   */
  override fun afterViewCreated(savedInstanceState: Bundle?) {

  }
}

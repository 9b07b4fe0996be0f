/*
 * Hosts three tab fragments behind a bottom navigation bar. tags, ids and fragments are parallel
 * arrays indexed by tab position. switchFragment finds each tab's fragment by tag, shows or adds
 * the selected one, and hides the others. onNewIntent can select a tab from the "HOME_NAVIGATION"
 * extra.
 */
package com.lorverio.lib.courses.user

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorverio.lib.courses.R
import com.lorverio.lib.courses.databinding.ActivityUserIndexBinding
import com.lorverio.lib.courses.user.classes.UserClassFragment
import com.lorverio.lib.courses.user.home.UserHomeFragment
import com.lorverio.lib.courses.user.my.UserMyFragment

//这个是 根据底部导航栏的item id来区分顺序吧
open class UserIndexActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserIndexBinding
    /**
     * Index i refers to the same tab in tags, ids and fragments, so the three arrays must stay the
     * same length and in the same order.
     */
    private val tags = arrayOf("UserHomeFragment", "UserClassFragment", "UserMyFragment")

    private val ids = intArrayOf(R.id.navigation_home, R.id.navigation_class, R.id.navigation_my)

    /**
     * init creates fresh instances on every onCreate. They are used only when the manager holds no
     * fragment with that tag.
     */
    private val fragments = arrayOfNulls<Fragment>(
        tags.size
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = Color.TRANSPARENT

        init()

        val navView: BottomNavigationView = binding.navView

        // A null tint list lets the icons keep their own colors.
        navView.itemIconTintList = null


        navView.setOnNavigationItemSelectedListener(object :
            BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {

                return switchFragment(item.itemId)
            }

        })

        // After recreation, the fragment manager restores the fragments it had added, so the home
        // tab is not added a second time.
        if (savedInstanceState == null) {
            switchFragment(ids[0])
        }

    }

    private fun init() {

        fragments[0] = UserHomeFragment.newInstance()
        fragments[1] = UserClassFragment.newInstance()
        fragments[2] = UserMyFragment.newInstance()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A null intent gives a null position, which fails the range check and is ignored. A
        // missing extra defaults to 0, which selects home.
        val position = intent?.getIntExtra("HOME_NAVIGATION", 0)
        if (position in 0..2) {

            // Selecting the item runs the listener's switchFragment and also highlights the tab.
            binding.navView.selectedItemId = ids[position!!]
        }

    }

    private fun switchFragment(itemId: Int): Boolean {

        val manager = supportFragmentManager
        //fragmentTransaction负责Fragment显示/隐藏等事务处理，
        val fragmentTransaction = manager.beginTransaction()


        for (i in ids.indices) {
            val id = ids[i]
            // The lookup goes by tag rather than through the array, so fragments restored after
            // recreation are reused.
            val fragment = manager.findFragmentByTag(tags[i])
            if (itemId == id) {
                if (fragment != null && fragment.isAdded) {
                    fragmentTransaction.show(fragment).commitAllowingStateLoss()
                }

                if (fragment == null) {
                    // The first selection of a tab adds its fragment to fragment_container under
                    // its tag.
                    fragmentTransaction.add(R.id.fragment_container, fragments[i]!!, tags[i])
                        .commitAllowingStateLoss()
                }
            } else {
                if (fragment != null && fragment.isAdded) {
                    fragmentTransaction.hide(fragment)
                }
            }

        }
        // Returning true lets the bottom bar mark the tapped item as selected.
        return true

    }

}

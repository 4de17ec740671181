/*
 * Hosts the registration screen as an XML-bound fragment. It reads its navigation arguments and
 * hands the login flag and article id to a Koin-injected RegisterViewModel. It also tells the
 * shared base which layout and binding variable to use, and how the toolbar and bottom bar should
 * look.
 */
package com.obrarix.wrapper.account

import androidx.navigation.fragment.navArgs
import com.obrarix.wrapper.account.databinding.FragmentRegisterBinding
import com.obrarix.wrapper.account.state.RegisterViewModel
import com.obrarix.wrapper.common.BaseFragment
import com.obrarix.wrapper.common.BottomNavBarConfig
import com.obrarix.wrapper.common.ToolbarConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RegisterFragment : BaseFragment.Xml<RegisterViewModel, FragmentRegisterBinding>() {
    private val args: RegisterFragmentArgs by navArgs()

    /**
     * The two values are passed by position, so their order must match the parameters the view
     * model's Koin definition expects.
     */
    override val viewModel: RegisterViewModel by viewModel {
        parametersOf(args.fromLoginCalled, args.articleId)
    }

    override val layoutId: Int = R.layout.fragment_register
    override val viewModelResId: Int = BR.viewModel
    override val bottomNavBarConfig: BottomNavBarConfig = BottomNavBarConfig(true, false)
    override val toolbarConfig: ToolbarConfig = ToolbarConfig(false)
}

/*
 * Adds nothing to BaseViewModel; screens use it as a stateless type argument.
 */
package com.belvoro.yydqbfq.viewmodel

import com.belvoro.yydqbfq.base.BaseViewModel

class MainViewModel : BaseViewModel()

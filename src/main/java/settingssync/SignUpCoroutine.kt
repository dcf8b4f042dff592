package settingssync

/** The sign-up screen's state-collecting coroutine body (LifecycleStartedBlock) under the name ActionDispatcher kind 16 launches it by. */
typealias SignUpCoroutine = LifecycleStartedBlock

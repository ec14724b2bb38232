package app.countrypicker

import codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel

/** The sign-up form's view model: repository, name, country. */
typealias ProfileSetupModel = OnboardingViewModel

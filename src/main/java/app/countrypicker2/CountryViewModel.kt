/*
 * Exposes OnboardingViewModel as CountryViewModel for the second country picker.
 */
package app.countrypicker2

typealias CountryViewModel = codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel

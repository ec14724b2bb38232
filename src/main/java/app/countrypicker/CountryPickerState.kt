/*
 * Names the onboarding view model CountryPickerState for the country picker.
 */
package app.countrypicker

typealias CountryPickerState = codes.stable.apps.messenger.ui.onboarding.OnboardingViewModel

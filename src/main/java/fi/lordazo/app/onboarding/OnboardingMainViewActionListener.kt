/*
 * Callbacks the main onboarding screen sends for back, skip and job search.
 */
package fi.lordazo.app.onboarding

interface OnboardingMainViewActionListener {
    fun onBackButtonClicked()
    fun onDashboardClicked()
    fun onJobSearchClicked()
}

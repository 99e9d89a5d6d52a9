package fi.lordazo.app.feedback.util

class FeedbackFormValidator

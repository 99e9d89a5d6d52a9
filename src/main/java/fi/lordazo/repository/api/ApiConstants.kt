package fi.lordazo.repository.api

class ApiConstants
{
}

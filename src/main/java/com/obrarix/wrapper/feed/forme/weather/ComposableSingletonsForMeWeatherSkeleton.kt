package com.obrarix.wrapper.feed.forme.weather

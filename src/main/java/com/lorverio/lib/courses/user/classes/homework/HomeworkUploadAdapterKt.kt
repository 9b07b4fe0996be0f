package com.lorverio.lib.courses.user.classes.homework
